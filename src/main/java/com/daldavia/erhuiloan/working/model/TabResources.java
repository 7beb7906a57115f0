/*
 * Supplies the icon selectors and label strings for three tabs as two arrays matched by index.
 */
package com.daldavia.erhuiloan.working.model;

import com.fj407910b.feijiebao.R;

public class TabResources {
    /**
     * Index i in both arrays describes the same tab. The getters return these arrays themselves,
     * so a caller's writes change them for this instance.
     */
    private final int[] iconIds = {R.drawable.work1_tab_selector, R.drawable.work2_tab_selector, R.drawable.work3_tab_selector};
    private final int[] textIds = {R.string.work_one_tab_text, R.string.work_two_tab_text, R.string.work_three_tab_text};

    public int[] getIconIds() {
        return this.iconIds;
    }

    public int[] getTextIds() {
        return this.textIds;
    }
}
