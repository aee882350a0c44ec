/*
 * Holds a uid, a diamond amount, two flags, phone text, an optional nested bank card and a type
 * code in a mutable Parcelable. writeToParcel emits a leading int, then the scalars, then the card
 * through writeParcelable. CREATOR reads them back in the same sequence, so the two lists must
 * change together. BankCardBean parcels its own three strings, and its Parcel constructor reads
 * them in the order its writeToParcel writes them.
 */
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
     * Writes a marker int followed by every field. createFromParcel reads them back in the
     * same order, so both sides must stay paired.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(1)
        out.writeLong(uid)
        out.writeDouble(diamondNum)
        // Booleans travel through the parcel as ints, 1 for true and 0 for false. The reader
        // treats any nonzero value as true.
        out.writeInt(if (isBoundBankCard) 1 else 0)
        out.writeInt(if (realName) 1 else 0)
        out.writeString(phoneInfo)
        // writeParcelable stores the card's class name ahead of its data and accepts null, so the
        // reader needs a class loader that can find BankCardBean.
        out.writeParcelable(bankCard, flag)
        out.writeInt(withDrawType)
    }

    class BankCardBean : Parcelable {
        var bankCardName: String? = null
        var openBankCode: String? = null
        var bankCard: String? = null

        /**
         * Reads bankCard first and then name and code, matching writeToParcel rather than the
         * order of the field declarations.
         */
        constructor(parcel: Parcel) {
            bankCard = parcel.readString()
            bankCardName = parcel.readString()
            openBankCode = parcel.readString()
        }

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
            val bean = WithdrawBean()
            bean.uid = parcel.readLong()
            bean.diamondNum = parcel.readDouble()
            bean.isBoundBankCard = parcel.readInt() != 0
            bean.realName = parcel.readInt() != 0
            bean.phoneInfo = parcel.readString()
            // Passes BankCardBean's class loader so the class name stored by writeParcelable can
            // be resolved. A card written as null comes back as null.
            bean.bankCard = parcel.readParcelable(BankCardBean::class.java.classLoader)
            bean.withDrawType = parcel.readInt()
            return bean
        }

        override fun newArray(size: Int): Array<WithdrawBean?> {
            return arrayOfNulls(size)
        }
    }
}
