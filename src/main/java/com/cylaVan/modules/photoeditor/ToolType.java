package com.cylaVan.modules.photoeditor;

/**
 * The tools of the photo editor's tool bar, in the order they show. Each form handles the ones it
 * offers in its onToolSelected.
 */
public enum ToolType {
    ZOOM, BRUSH, TEXT, AUDIO, STICKER, CLOUD, SAVE
}
