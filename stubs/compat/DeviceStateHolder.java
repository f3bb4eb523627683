// Stand-in for the device-state holder a CameraAdapter of kind 10 keeps: this code only stores it.
package compat;

public class DeviceStateHolder {
}
