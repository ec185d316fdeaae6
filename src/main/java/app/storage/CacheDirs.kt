/*
 * Builds a directory path from StorageUtils.appDirectory and the package name from AppBootstrap,
 * creates that directory on disk if it is missing, and returns the path. Both methods follow this
 * flow. getProcessDir passes the joined path through StringBuilders.buildWith.
 * getProcessDirOrEmpty ends the joined path with a separator and passes it through appendAndBuild.
 */
package app.storage

import app.bootstrap.AppBootstrap
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringBuilders
import java.io.File

object CacheDirs {
    init {
        // 解码结果未使用
        StringDecoder.decode(byteArrayOf(), 217)
    }

    fun getProcessDir(): String {
        val packageName = AppBootstrap.instance.getPackageName()
        val appDirectory = StorageUtils.appDirectory
        // When appDirectory is empty, the builder starts from empty text, so the package name
        // never enters the path.
        val builder = StringBuilders.newBuilder(
            if (appDirectory.length > 0)
                StringBuilders.newBuilder(appDirectory).append(File.separatorChar).append(packageName).toString()
            else ""
        )
        val path = StringBuilders.buildWith(byteArrayOf(), 205, builder)
        val file = File(path)
        if (!file.exists()) {
            // The result of mkdirs is not checked, so the path is returned whether or not the
            // directory could be made.
            file.mkdirs()
        }
        return StringBuilders.appendAndBuild(byteArrayOf(), 236, StringBuilders.newBuilder(path))
    }

    fun getProcessDirOrEmpty(): String {
        val packageName = AppBootstrap.instance.getPackageName()
        val appDirectory = StorageUtils.appDirectory
        val path: String
        // For example, appDirectory "dir" and package "pkg" give the builder "dir/pkg/" before
        // appendAndBuild runs.
        if (appDirectory.length > 0) {
            path = StringBuilders.appendAndBuild(byteArrayOf(), 55, StringBuilders.newBuilder(appDirectory)
                .append(File.separatorChar).append(packageName).append(File.separatorChar))
        } else {
            // An empty appDirectory leaves the path as empty text, which is still wrapped as a
            // File and checked below.
            path = ""
        }

        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }

        return StringBuilders.appendAndBuild(byteArrayOf(), 136, StringBuilders.newBuilder(path))
    }
}
