// Stand-in for Material's obfuscated DropdownMenuEndIconDelegate: u() shows or hides the dropdown.
package a4;

public interface k_2 {
    void u();
}
