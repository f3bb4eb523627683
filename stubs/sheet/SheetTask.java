// Stand-in for a queued GMS sign-in task that the host runs next.
package sheet;

public class SheetTask {
}
