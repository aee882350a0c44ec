/*
 * Declares an empty class with no state or members.
 */
package com.daldevel.home.bean

class ClearHeadlinesBean
