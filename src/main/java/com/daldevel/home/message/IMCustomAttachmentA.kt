/*
 * Declares an empty class with no members or declared supertype.
 */
package com.daldevel.home.message

class IMCustomAttachmentA
