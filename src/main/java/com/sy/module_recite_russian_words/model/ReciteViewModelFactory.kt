/*
 * Builds ReciteViewModel for ViewModelProvider, giving it the DAO from ReciteWordDatabase for the
 * application.
 */
package com.sy.module_recite_russian_words.model

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sy.module_recite_russian_words.db.ReciteWordDatabase

@Suppress("UNCHECKED_CAST")
class ReciteViewModelFactory(private val app: Application) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Rejecting every other class here keeps the unchecked cast below from failing.
        if (!modelClass.isAssignableFrom(ReciteViewModel::class.java)){
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        val dao = ReciteWordDatabase.getInstance(app).reciteWordDataDao()
        return ReciteViewModel(dao) as T

    }
}
