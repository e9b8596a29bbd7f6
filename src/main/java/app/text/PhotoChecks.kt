package app.text

import app.location3.MediaSource

/** Whether [photo] names no photo: neither a local file nor a stored copy. */
fun isEmptyPhoto(photo: MediaSource?): Boolean =
    photo == null || (photo.local.isNullOrBlank() && photo.cloud.isNullOrBlank())
