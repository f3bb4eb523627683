// Stand-in for Material's DropdownMenuEndIconDelegate: showHideDropdown() shows or hides the dropdown.
package com.google.android.material.textfield;

public interface DropdownMenuEndIconDelegate {
    void showHideDropdown();
}
