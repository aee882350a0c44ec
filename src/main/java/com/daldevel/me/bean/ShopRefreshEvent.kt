/*
 * Declares a class with no members, so only its type distinguishes one instance from another
 * object.
 */
package com.daldevel.me.bean

class ShopRefreshEvent
