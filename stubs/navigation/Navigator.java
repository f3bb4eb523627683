// Stand-in for Readium's EpubNavigatorFragment as its web-view listener uses it.
package navigation;

import android.view.View;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

public interface Navigator {
    ViewModel viewModel();

    app.input.InputListener getNavigationInput();

    /** The current resource's page fragment, or null. */
    Container containerHolder();

    Object getMode();

    void setMode(Object mode);

    void notifyChanged();

    void runScript(ScriptEntry script);

    interface Container {
        View getContainerView();
    }

    /** Stand-in for EpubNavigatorViewModel: reader state, view state, decoration styles and decorations by group. */
    abstract class ViewModel {
        public ReaderStateHolder readerStateHolder;
        public StateFlow<ViewState> viewStateFlow;
        public decor.DecorationStyle decorationStyle;
        public Map<String, List<decor.DecorationItem>> decorations;

        public ReaderStateHolder getReaderStateHolder() {
            return readerStateHolder;
        }

        public StateFlow<ViewState> getViewStateFlow() {
            return viewStateFlow;
        }

        public decor.DecorationStyle getDecorationStyle() {
            return decorationStyle;
        }

        public Map<String, List<decor.DecorationItem>> getDecorations() {
            return decorations;
        }
    }

    final class ReaderStateHolder {
        public StateFlow<ReaderStateBox> flow;

        public StateFlow<ReaderStateBox> getFlow() {
            return flow;
        }
    }

    final class ReaderStateBox {
        public states.ReaderState readerState;

        public states.ReaderState getReaderState() {
            return readerState;
        }
    }

    /** The CSS properties: the base and the override sets. */
    final class ViewState {
        public Properties baseProperties;
        public Properties overrideProperties;

        public Properties getBaseProperties() {
            return baseProperties;
        }

        public Properties getOverrideProperties() {
            return overrideProperties;
        }
    }

    interface Properties {
        Map<String, Object> current();
    }
}
