/*
 * Walks a file tree lazily and depth first as a sequence, keeping one node per open directory on a
 * stack. Each call to iterator starts a fresh walk from root, so the sequence can be iterated more
 * than once. A node hands out its directory and its children one at a time. computeNext pushes a
 * node for each child directory and pops a node once it returns null, so each directory is yielded
 * only by its own node.
 */
package app.io

import java.io.File
import java.util.ArrayDeque

class FileTreeWalk(private val root: File) : Sequence<File> {

    private val direction: FileWalkDirection = FileWalkDirection.TOP_DOWN

    override fun iterator(): Iterator<File> {
        return FileTreeIterator()
    }

    private abstract inner class FileNode(val root: File) {
        abstract fun nextFile(): File?
    }

    private abstract inner class DirectoryNode(root: File) : FileNode(root)


    private inner class FileTreeIterator : AbstractIterator<File>() {
        private val stack = ArrayDeque<FileNode>()


        /**
         * A missing root, one that is neither a directory nor a file, ends the walk at once and
         * gives an empty sequence.
         */
        init {
            if (root.isDirectory)
                stack.push(createNode(root))
            else if (root.isFile)
                stack.push(SingleFileNode(root))
            else
                done()
        }


        override fun computeNext() {

            val topNode = stack.peek()
            if (topNode == null) {
                done()
                return
            }

            // Example, top down, with root a holding file b and directory c that holds d: a's node
            // returns a, then b, then c. Directory c is pushed as a new node whose first result is
            // c itself, and then d. After that c's node and a's node return null and are popped,
            // and the empty stack ends the walk with a, b, c, d.
            val nextFile = topNode.nextFile()
            if (nextFile == null) {
                stack.pop()
                computeNext()
            } else if (nextFile == topNode.root || !nextFile.isDirectory
                || stack.size >= Int.MAX_VALUE
            ) {
                // A node returning its own root stands for the directory itself, so it is yielded
                // rather than pushed again.
                setNext(nextFile)
            } else {
                stack.push(createNode(nextFile))
                computeNext()
            }
        }


        private fun createNode(root: File): DirectoryNode {

            return when (direction) {
                FileWalkDirection.TOP_DOWN -> TopDownDirectoryNode(root)
                else -> BottomUpDirectoryNode(root)
            }

        }


        private inner class TopDownDirectoryNode(root: File) : DirectoryNode(root) {
            private var rootVisited = false
            private var children: Array<out File>? = null
            private var childIndex = 0


            override fun nextFile(): File? {
                val root = root
                if (!rootVisited) {
                    rootVisited = true
                    return root
                }

                if(children != null && childIndex >= children!!.size){
                    return  null
                }

                // Children are listed only on the first request after root, in whatever order
                // listFiles returns. A null listing, as from an I/O error, or an empty one ends
                // this node.
                if (children == null) {
                    children = root.listFiles()
                    if (children == null || children!!.isEmpty()) {
                        return null
                    }
                }
                return children!![childIndex++]
            }
        }

        private inner class BottomUpDirectoryNode(root: File) : DirectoryNode(root) {
            private var rootVisited = false
            private var children: Array<out File>? = null
            private var childIndex = 0
            private var listFailed = false

            override fun nextFile(): File? {
                val root = root
                // Children are listed before anything is returned, since here the directory comes
                // after its children. If listing fails, the node yields only its root.
                if (!listFailed && children == null) {
                    children = root.listFiles().also {
                        if (it == null)
                            listFailed = true
                    }
                }

                if (listFailed) {
                    if (!rootVisited) {
                        rootVisited = true
                        return root
                    } else {
                        return null
                    }
                }


                return if (childIndex < children!!.size)
                    children!![childIndex++]
                else if (!rootVisited) {
                    rootVisited = true
                    root
                } else {
                    null
                }
            }
        }

        private inner class SingleFileNode(file: File) : FileNode(file) {
            private var visited = false

            override fun nextFile(): File? {
                if (visited)
                    return null
                visited = true
                return root
            }
        }

    }
}
