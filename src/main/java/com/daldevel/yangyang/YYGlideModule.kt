package com.daldevel.yangyang

import y2.a_2

/**
 * Adds no members of its own; all behaviour comes from a_2.
 */
class YYGlideModule : a_2() {

}
