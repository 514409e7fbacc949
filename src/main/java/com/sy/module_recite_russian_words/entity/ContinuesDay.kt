/*
 * Holds the study-day record kept between sessions: when study was last recorded, the current run
 * of consecutive days and the total number of days, made Parcelable as one long followed by two
 * ints.
 */
package com.sy.module_recite_russian_words.entity

import android.os.Parcel
import android.os.Parcelable

data class ContinuesDay (var preRecordDate: Long, var continuesNum: Int, var accumulateNum: Int):
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Write order must match the reads in the parcel constructor, or values land in the wrong
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(preRecordDate)
        parcel.writeInt(continuesNum)
        parcel.writeInt(accumulateNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContinuesDay> {
        override fun createFromParcel(parcel: Parcel): ContinuesDay {
            return ContinuesDay(parcel)
        }

        override fun newArray(size: Int): Array<ContinuesDay?> {
            return arrayOfNulls(size)
        }
    }

}
