/*
 * Pairs a mutable position with a mutable Int like status.
 */
package com.daldevel.dynamic.bean

class CommentLikeBean(var position: Int, var likeStatus: Int)
