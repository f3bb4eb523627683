// Stand-in for the Fragment base of Readium's page fragments, whose owner is their parent fragment.
package app.dispatch;

import androidx.fragment.app.Fragment;

public class ChildFragment extends Fragment {
}
