package com.oracle.cloud.hcm.mobile.learnnative.searchandfilter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.AdapterView
import androidx.appcompat.widget.AppCompatSpinner

/** A spinner that can tell its listener of a selection even when the same item is picked again. */
class CustomSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatSpinner(context, attrs) {

    private var evenIfUnchangedListener: AdapterView.OnItemSelectedListener? = null

    fun setOnItemSelectedEvenIfUnchangedListener(listener: AdapterView.OnItemSelectedListener) {
        evenIfUnchangedListener = listener
        onItemSelectedListener = listener
    }

    override fun setSelection(position: Int) {
        val unchanged = position == selectedItemPosition
        super.setSelection(position)
        if (unchanged) evenIfUnchangedListener?.onItemSelected(this, selectedView, position, selectedItemId)
    }
}
