// Stand-in for Flutter's FlutterFragment: a fragment holding its back-press callback.
package fragments;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

public class BackHandlerFragment extends Fragment {
    public OnBackPressedCallback onBackPressedCallback;
}
