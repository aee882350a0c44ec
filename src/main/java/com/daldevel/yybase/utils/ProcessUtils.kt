/*
 * Tells whether the calling process is the app's main process. It takes the process name declared
 * in the app's ApplicationInfo, finds the running process whose PID matches the current one, and
 * compares the two names.
 */
package com.daldevel.yybase.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager

object ProcessUtils {
    //判断是否为主进程
    @Throws(PackageManager.NameNotFoundException::class)
    fun isMainProcess(context: Context): Boolean {
        // 获取当前进程的PID
        val pid = android.os.Process.myPid()

        // 获取应用主进程的名字
        val manager = context.packageManager
        val info = manager.getApplicationInfo(context.packageName, 0)
        val processName = info.processName

        // 遍历系统中正在运行的进程列表
        val runningProcesses =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        for (process in runningProcesses) {
            // 找到当前进程后，判断其名字是否和主进程一致
            if (process.pid == pid) {
                // The first PID match decides; a secondary process, such as one named with a ':'
                // suffix, has a different name and gives false.
                return process.processName == processName
            }
        }

        // 没有找到当前进程，不是主进程
        return false
    }
}
