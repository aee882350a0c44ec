/*
 * Turns an SVG path-data string into an Android Path. buildPath splits the text at command
 * letters, remembers the current command, and hands each run of numbers to parseCommand, which
 * reads up to six floats and makes the matching Path call. The current point and subpath start
 * live in companion state, so they are shared by every parser instance and reset at the start of
 * each build. The finished Path is cached, so later builds copy it without parsing again.
 */
package app.path

import android.graphics.Path
import app.svga.model.SvgCommands
import app.svga.point.PathPoint
import java.util.StringTokenizer

class SvgPathParser(originValue: String) {
    // Commas are accepted as separators and treated like spaces
    private val payload: String = if (originValue.contains(",")) originValue.replace(",", " ") else originValue

    /**
     * Set only after a full parse; while it is set, payload is never read again.
     */
    private var cache: Path? = null

    fun buildPath(toPath: Path) {
        // A cached build copies the path and returns early, so lastPoint and subpathStart are left
        // as they were.
        cache?.also {
            toPath.set(it)
            return
        }
        val path = Path()
        // Relative commands at the start of the string are measured from the origin.
        lastPoint = PathPoint(0.0f, 0.0f)
        subpathStart = lastPoint
        var command = ""
        // Delimiters are returned as tokens, so "M10 20L30 40" yields "M", "10 20", "L", "30 40".
        val tokenizer = StringTokenizer(payload, "MLHVCSQRAZmlhvcsqraz", true)
        while (tokenizer.hasMoreTokens()) {
            val str = tokenizer.nextToken()
            if (str?.isNotEmpty() == true) {
                if (SvgCommands.commands.contains(str)) {
                    command = str
                    // Z has no numbers after it, so it is applied at once with an empty body.
                    if (command == "Z" || command == "z") {
                        parseCommand(path, command, StringTokenizer("", ""))
                    }
                } else {
                    // Text between letters becomes the arguments of the last command seen; commas
                    // were already turned into spaces.
                    parseCommand(path, command,  StringTokenizer(str, " "))
                }

            }
        }
        toPath.set(path)
        cache = path
    }

    companion object {
        // Current point and start of the current subpath, carried from one command to the next.
        private var lastPoint = PathPoint(0.0f, 0.0f)
        private var subpathStart = PathPoint(0.0f, 0.0f)

        /**
         * Missing values stay 0, so "L5" draws a line to (5, 0).
         */
        fun parseCommand(path: Path, command: String?, body: StringTokenizer) {
            var i = 0
            var num1 = 0.0f
            var num2 = 0.0f
            var num3 = 0.0f
            var num4 = 0.0f
            var num5 = 0.0f
            var num6 = 0.0f
            // A token that is not a number ends reading, and the values read before it are kept.
            try {
                while (body.hasMoreTokens()) {
                    val num = body.nextToken()
                    if (num != null && num.isNotEmpty()) {
                        if (i == 0) {
                            num1 = num.toFloat()
                        }
                        if (i == 1) {
                            num2 = num.toFloat()
                        }
                        if (i == 2) {
                            num3 = num.toFloat()
                        }
                        if (i == 3) {
                            num4 = num.toFloat()
                        }
                        // the fifth value goes to num6 and the sixth to num5
                        if (i == 4) {
                            num6 = num.toFloat()
                        }
                        if (i == 5) {
                            num5 = num.toFloat()
                        }
                        ++i
                    }
                }
            } catch (ex: Exception) {
            }

            // Relative forms add their offsets to this point; with lastPoint at (10, 20), "m5 5"
            // moves to (15, 25).
            var prevPoint = lastPoint
            if (command == "M") {
                path.moveTo(num1, num2)
                prevPoint = PathPoint(num1, num2)
                subpathStart = prevPoint
            } else if (command == "m") {
                path.rMoveTo(num1, num2)
                prevPoint = PathPoint(num1 + prevPoint.x, num2 + prevPoint.y)
                subpathStart = prevPoint
            }
            if (command == "L") {
                path.lineTo(num1, num2)
                prevPoint = PathPoint(num1, num2)
            } else if (command == "l") {
                path.rLineTo(num1, num2)
                prevPoint = PathPoint(num1 + prevPoint.x, num2 + prevPoint.y)
            }
            if (command == "C") {
                // The end point is the fifth and sixth values, stored in num6 and num5.
                path.cubicTo(num1, num2, num3, num4, num6, num5)
                prevPoint = PathPoint(num6, num5)
            } else if (command == "c") {
                path.rCubicTo(num1, num2, num3, num4, num6, num5)
                prevPoint = PathPoint(num6 + prevPoint.x, num5 + prevPoint.y)
            }
            if (command == "Q") {
                path.quadTo(num1, num2, num3, num4)
                prevPoint = PathPoint(num3, num4)
            } else if (command == "q") {
                path.rQuadTo(num1, num2, num3, num4)
                prevPoint = PathPoint(num3 + prevPoint.x, num4 + prevPoint.y)
            }
            // H keeps the current y and V keeps the current x, so only num1 is used.
            if (command == "H") {
                path.lineTo(num1, prevPoint.y)
                prevPoint = PathPoint(num1, prevPoint.y)
            } else if (command == "h") {
                path.rLineTo(num1, 0.0f)
                prevPoint = PathPoint(num1 + prevPoint.x, prevPoint.y)
            }
            if (command == "V") {
                path.lineTo(prevPoint.x, num1)
                prevPoint = PathPoint(prevPoint.x, num1)
            } else if (command == "v") {
                path.rLineTo(0.0f, num1)
                prevPoint = PathPoint(prevPoint.x, num1 + prevPoint.y)
            }
            if (command == "Z" || command == "z") {
                // Closing returns the current point to where the last M or m began.
                path.close()
                prevPoint = subpathStart
            }
            // Any other command letter draws nothing and leaves the current point as it was.
            lastPoint = prevPoint

        }
    }
}
