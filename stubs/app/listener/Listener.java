// Stand-in for the listener AbstractListenerStub implements: only the members it overrides.
package app.listener;

public interface Listener {
  void onStartStub();

  void onStopStub();
}
