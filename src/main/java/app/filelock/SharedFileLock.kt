/*
 * Pairs an optional LockFile with an in-process ReentrantLock that is shared by every instance
 * created for the same file name.
 */
package app.filelock

import java.util.concurrent.locks.ReentrantLock

class SharedFileLock(fileName: String, shouldLockFile: Boolean) {

    companion object {
        private val locks = mutableMapOf<String, ReentrantLock>()
    }

    /**
     * The lookup and insert run under the companion's monitor, so two instances for one name
     * always get the same lock.
     */
    private val lock: ReentrantLock = synchronized(Companion) { locks.getOrPut(fileName) { ReentrantLock() } }

    private val file: LockFile? = if (shouldLockFile) LockFile(fileName) else null

}
