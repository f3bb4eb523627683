/*
 * Performs one action on a ReadiumPlatformView2 chapter WebView, chosen by a small integer code
 * and run from the host's handler. Codes 1 to 3 come from ReadiumJsBridge: forward a center tap to
 * Flutter, or step to the next or previous chapter, reporting onReachEnd or onReachStart when
 * there is none. Code 0 jumps to the last page through the injected script. Any other code injects
 * that script, which lays the chapter out in CSS columns, pages by translating the body, handles
 * swipes, taps and anchor links, and reports back through ReadiumBridge.
 */
package app.readium;

import androidx.datastore.preferences.protobuf.OutlinedHelpers;

public final class WebViewActionRunnable implements Runnable {
    public final ReadiumPlatformView2 host;
    /**
     * 0 is last page, 1 is center tap, 2 is next chapter and 3 is previous chapter; any other
     * value injects the pagination script.
     */
    public final int action;

    public WebViewActionRunnable(final ReadiumPlatformView2 host, final int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final void run() {
        final int action = this.action;
        final ReadiumPlatformView2 host = this.host;
        switch (action) {
            default: {
                // Injects the pagination CSS and script once per page load
                if (!host.scrollPending) {
                    // scrollPending is set before injecting and is only tested here, so repeat
                    // requests skip the work while it stays set. The script's own _kp_initialized
                    // flag also stops a second run in the same page.
                    host.scrollPending = true;
                    final String backgroundColor = host.backgroundColor;
                    final String textColor = host.textColor;
                    final double fontSize = host.fontSize;
                    final double lineHeight = host.lineHeight;
                    final String fontFamily = host.fontFamily;
                    // The CSS uses columns of 100vw minus 48 px with a 48 px gap and 24 px side
                    // padding, so each column plus its gap spans one viewport width. The host's
                    // colors, font size, line height and font family are written in as given. The
                    // CSS sits inside a single-quoted JavaScript string, so backslashes are
                    // doubled first, then newlines become spaces, and quotes are escaped last. A
                    // family of 'A B' becomes \'A B\'; doubling backslashes after that step would
                    // break those escapes.
                    final String script = kotlin.text.StringsKt.trimIndent("\n        (function() {\n            if (window._kp_initialized) return;\n            window._kp_initialized = true;\n\n            // \u6ce8\u5165 CSS\n            var style = document.createElement('style');\n            style.id = '_kp_pagination_css';\n            style.textContent = '"
                            + kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(OutlinedHelpers.builderOf("\n            html {\n                overflow: hidden !important;\n                height: 100vh !important;\n            }\n            body {\n                margin: 0 !important;\n                overflow: hidden !important;\n                height: calc(100vh - 48px) !important;\n                column-width: calc(100vw - 48px) !important;\n                column-gap: 48px !important;\n                column-fill: auto !important;\n                padding: 24px 24px !important;\n                background-color: ",
                            backgroundColor, " !important;\n                color: ", textColor,
                            " !important;\n                font-size: ").append(fontSize)
                            .append("px !important;\n                line-height: ").append(lineHeight)
                            .append(" !important;\n                font-family: ").append(fontFamily)
                            .append(" !important;\n                -webkit-text-size-adjust: none !important;\n                word-wrap: break-word !important;\n                box-sizing: border-box !important;\n            }\n            body img {\n                max-width: 100% !important;\n                max-height: 85vh !important;\n                height: auto !important;\n                page-break-inside: avoid !important;\n                object-fit: contain !important;\n            }\n            body svg {\n                max-width: 100% !important;\n                height: auto !important;\n            }\n        ")
                            .toString(), "\\", "\\\\", false), "\n", " ", false), "'", "\\'", false)
                            + "';\n            document.head.appendChild(style);\n\n            var _currentPage = 0;\n            var _totalPages = 1;\n            var _colWidth = 0;\n            var _touchStartX = 0;\n            var _touchStartY = 0;\n            var _touchStartTime = 0;\n\n            function _recalc() {\n                _colWidth = window.innerWidth;\n                _totalPages = Math.max(1, Math.ceil(document.body.scrollWidth / _colWidth));\n                if (_currentPage >= _totalPages) _currentPage = _totalPages - 1;\n                document.body.style.transition = 'none';\n                document.body.style.transform = 'translateX(-' + (_currentPage * _colWidth) + 'px)';\n                _report();\n            }\n\n            function _goToPage(p) {\n                if (p < 0) { ReadiumBridge.requestPrevChapter(); return; }\n                if (p >= _totalPages) { ReadiumBridge.requestNextChapter(); return; }\n                _currentPage = p;\n                document.body.style.transition = 'transform 0.3s ease';\n                document.body.style.transform = 'translateX(-' + (_currentPage * _colWidth) + 'px)';\n                _report();\n            }\n\n            function _report() {\n                ReadiumBridge.onPageChanged(_currentPage, _totalPages);\n            }\n\n            window._kp_nextPage = function() { _goToPage(_currentPage + 1); };\n            window._kp_prevPage = function() { _goToPage(_currentPage - 1); };\n            window._kp_goToLastPage = function() {\n                _recalc();\n                _currentPage = Math.max(0, _totalPages - 1);\n                document.body.style.transform = 'translateX(-' + (_currentPage * _colWidth) + 'px)';\n                _report();\n            };\n\n            window._kp_goToAnchor = function(id) {\n                var el = document.getElementById(id) || document.querySelector('[name=\"' + id + '\"]');\n                if (!el) return;\n                var rect = el.getBoundingClientRect();\n                var targetPage = Math.floor((rect.left + _currentPage * _colWidth) / _colWidth);\n                _goToPage(Math.max(0, Math.min(targetPage, _totalPages - 1)));\n            };\n\n            // \u89e6\u6478\u4e8b\u4ef6\n            document.addEventListener('touchstart', function(e) {\n                _touchStartX = e.touches[0].clientX;\n                _touchStartY = e.touches[0].clientY;\n                _touchStartTime = Date.now();\n            }, { passive: true });\n\n            document.addEventListener('touchend', function(e) {\n                var dx = e.changedTouches[0].clientX - _touchStartX;\n                var dy = e.changedTouches[0].clientY - _touchStartY;\n                var dt = Date.now() - _touchStartTime;\n                var absDx = Math.abs(dx);\n                var absDy = Math.abs(dy);\n\n                if (absDx > 40 && absDx > absDy * 1.5 && dt < 500) {\n                    if (dx > 0) _kp_prevPage();\n                    else _kp_nextPage();\n                } else if (absDx < 15 && absDy < 15 && dt < 300) {\n                    var sw = window.innerWidth;\n                    var tapX = e.changedTouches[0].clientX;\n                    if (tapX < sw * 0.3) _kp_prevPage();\n                    else if (tapX > sw * 0.7) _kp_nextPage();\n                    else ReadiumBridge.onCenterTap();\n                }\n            }, { passive: true });\n\n            // \u62e6\u622a\u94fe\u63a5\u70b9\u51fb\uff0c\u8ba9 shouldOverrideUrlLoading \u5904\u7406\n            document.addEventListener('click', function(e) {\n                var a = e.target.closest('a');\n                if (!a) return;\n                var href = a.getAttribute('href');\n                if (!href) return;\n                if (href.startsWith('#')) {\n                    e.preventDefault();\n                    _kp_goToAnchor(href.substring(1));\n                }\n            }, true);\n\n            window.addEventListener('resize', function() { setTimeout(_recalc, 100); });\n\n            setTimeout(_recalc, 50);\n            setTimeout(_recalc, 300);\n        })();\n        ");
                    // The script sets the page count to ceil(scrollWidth / innerWidth), with a
                    // minimum of 1; for example, 3200 px of columns in a 1000 px window gives 4
                    // pages. It shows page p by shifting the body left by p widths, and moving
                    // past either end calls requestPrevChapter or requestNextChapter. Swipes need
                    // more than 40 px horizontally, more than 1.5 times the vertical travel, and
                    // less than 500 ms. Taps need less than 15 px both ways and less than 300 ms,
                    // with the outer 30% on each side turning pages and the middle calling
                    // onCenterTap. Links starting with # are handled by _kp_goToAnchor.
                    host.webView.evaluateJavascript(script, null);
                }
                return;
            }
            case 3: {
                final int currentIndex = host.currentChapterIndex;
                // At the first chapter nothing is loaded and Flutter gets onReachStart. Otherwise
                // the index is lowered before loadChapter, which is called with true, unlike the
                // forward step.
                if (currentIndex > 0) {
                    host.currentChapterIndex = currentIndex - 1;
                    host.loadChapter(host.currentChapterIndex, true);
                    return;
                }
                host.channel.invokeMethod("onReachStart", null, null);
                return;
            }
            case 2: {
                final int currentIndex = host.currentChapterIndex;
                // The last chapter is chapterCount - 1, so with 10 chapters index 9 reports
                // onReachEnd; a chapterCount of 0 also reports it.
                if (currentIndex < host.chapterCount - 1) {
                    host.currentChapterIndex = currentIndex + 1;
                    host.loadChapter(host.currentChapterIndex, false);
                    return;
                }
                host.channel.invokeMethod("onReachEnd", null, null);
                return;
            }
            case 1: {
                host.channel.invokeMethod("onCenterTap", null, null);
                return;
            }
            case 0: {
                // The typeof check makes this do nothing when the script has not been injected
                // into the current page.
                host.webView.evaluateJavascript("if(typeof _kp_goToLastPage==='function')_kp_goToLastPage()", null);
                return;
            }
        }
    }
}
