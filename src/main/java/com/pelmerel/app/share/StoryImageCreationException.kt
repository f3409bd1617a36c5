/*
 * An exception that carries only a message, with no cause.
 */
package com.pelmerel.app.share

class StoryImageCreationException(message: String) : Exception(message)
