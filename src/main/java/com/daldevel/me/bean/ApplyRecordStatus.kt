/*
 * An immutable pair of a status code and a position, with no behaviour.
 */
package com.daldevel.me.bean

class ApplyRecordStatus(val status: Int,val position:Int) {

}
