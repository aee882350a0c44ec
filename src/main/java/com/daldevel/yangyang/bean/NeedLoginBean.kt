/*
 * Declares an empty type with no state or members.
 */
package com.daldevel.yangyang.bean

class NeedLoginBean
