/*
 * A picker row: getPickerViewText hands the picker the name given at construction, and that name
 * is the text the row shows.
 */
package com.lorlavel.sakudanarupiah.model.bean.loan;

import picker.OptionsPickerView;

/** One row of a picker: an id and the text shown for it. */
public class RelationshipBean implements OptionsPickerView.IPickerViewData {

    private int id;
    private String name;

    public RelationshipBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
