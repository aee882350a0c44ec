package com.daldevel.home.message

/** 头条清除*/
class HeadlinesClearAttachment(first: Int, second: Int) : IMCustomAttachment(first, second) {

}
