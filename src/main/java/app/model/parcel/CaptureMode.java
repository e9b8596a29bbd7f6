/*
 * Two ways to take a photo: with the system camera or with the in-app camera.
 */
package app.model.parcel;

/**
 * How a photo is taken: with the system camera app or with the camera inside the app.
 */
public enum CaptureMode {
    SystemCamera,
    InsideTheApp
}
