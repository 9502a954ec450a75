/*
 * Lists six audio formats as plain constants, with no data or behavior.
 */
package com.dorrivan.fenrir.view;

enum AudioFileType {

    FLAC,
    OGG_VORBIS,
    MP3,
    M4A,
    M4P,
    WMA
}
