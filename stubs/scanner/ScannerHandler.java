// Stand-in for mobile_scanner's MobileScannerHandler: the result of the pending analyzeImage call.
package scanner;

import io.flutter.plugin.common.MethodChannel;

public final class ScannerHandler {
    public MethodChannel.Result pendingResult;
}
