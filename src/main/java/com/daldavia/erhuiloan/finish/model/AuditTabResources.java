/*
 * Holds two parallel arrays of resource ids for the audit tabs, icons and titles. Index i in each
 * describes the same tab, in the order AI, credit, supermarket, person. The getters return the
 * arrays themselves, so a write by a caller changes them for every later reader.
 */
package com.daldavia.erhuiloan.finish.model;

import com.fj407910b.feijiebao.R;

public class AuditTabResources {

    private final int[] icons = {
            R.drawable.no_ai_selector,
            R.drawable.no_credit_selector,
            R.drawable.no_supermarker_selector,
            R.drawable.no_person_selector
    };

    private final int[] titles = {
            R.string.n_audit_ai_text,
            R.string.n_audit_credit_text,
            R.string.n_audit_supermarket_text,
            R.string.n_audit_person_text
    };

    public int[] getIcons() {
        return icons;
    }

    public int[] getTitles() {
        return titles;
    }

}
