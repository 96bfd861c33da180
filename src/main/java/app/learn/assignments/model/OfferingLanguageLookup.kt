/*
 * Resolves a language code to its display meaning through the "LanguageCode" lookup table; null
 * when no row matches.
 */
package app.learn.assignments.model

import com.oracle.cloud.hcm.mobile.db.DBManager

class OfferingLanguageLookup(private val languageCode: String) {
    suspend operator fun invoke(): String? {
        val languageCodeDB = DBManager.getInstance().lookupCodeDao.getMeaningForLookupIdAndCode("LanguageCode", languageCode)
        return languageCodeDB?.meaning
    }
}
