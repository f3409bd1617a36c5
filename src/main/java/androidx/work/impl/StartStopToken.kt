/*
 * Wraps a generational work id as a token; instances compare by identity.
 */
package androidx.work.impl

import model.WorkGenerationalId

class StartStopToken(val id: WorkGenerationalId)
