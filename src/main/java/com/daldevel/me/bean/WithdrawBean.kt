package com.daldevel.me.bean

import android.os.Parcel
import android.os.Parcelable

class WithdrawBean : Parcelable {

    var uid: Long = 0

    var diamondNum = 0.0
    var isBoundBankCard = false
    var realName = false

    var phoneInfo: String? = null
    var bankCard: BankCardBean? = null
    var withDrawType = 0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only a marker int. createFromParcel reads exactly that one int and returns an
     * instance with default values, so both sides must stay paired.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(1)
    }

    class BankCardBean : Parcelable {
        var bankCardName: String? = null
        var openBankCode: String? = null
        var bankCard: String? = null

        /**
         * Reads bankCard first, then bankCardName, then openBankCode. This matches writeToParcel
         * rather than the declaration order above, so keep the two in step.
         */
        constructor(parcel: Parcel) {
            bankCard = parcel.readString()
            bankCardName = parcel.readString()
            openBankCode = parcel.readString()
        }

        /**
         * Used when building a card in code. All three fields start null.
         */
        constructor()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, i: Int) {
            parcel.writeString(bankCard)
            parcel.writeString(bankCardName)
            parcel.writeString(openBankCode)
        }

        companion object CREATOR : Parcelable.Creator<BankCardBean> {

            override fun createFromParcel(parcel: Parcel): BankCardBean {
                return BankCardBean(parcel)
            }

            override fun newArray(size: Int): Array<BankCardBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<WithdrawBean> {
        override fun createFromParcel(parcel: Parcel): WithdrawBean {
            parcel.readInt()
            return WithdrawBean()
        }

        override fun newArray(size: Int): Array<WithdrawBean?> {
            return arrayOfNulls(size)
        }
    }
}
