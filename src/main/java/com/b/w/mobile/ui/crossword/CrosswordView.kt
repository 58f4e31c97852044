/*
 * Shows two four-letter words crossing at their first shared letter as a grid of text cells, then
 * animates the reveal of that letter. setWords builds the child cells and records the crossing row
 * and column in highlightRow and highlightCol. onMeasure sizes the view for four cells plus three
 * gaps, and onLayout places each child by those two indices. Cells are found again by resource ids
 * resolved by name at run time, plus a fixed id for the crossing cell. playHighlightAnimation and
 * revealWord need setWords to have run first, and revealWord reports the end of its waves through
 * the AnswerListener.
 */
package com.b.w.mobile.ui.crossword

import animation.AnimationHelpers
import logging.Logger
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.TextView
import strings.StringDecoder
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CrosswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Callback for the end of revealWord's animation. The method has an empty default body, so
     * implementers override it only if they need it.
     */
    interface AnswerListener {
        public fun onAnswerRightAnimEnd() {}
    }

    /**
     * Grid column and row of the shared letter. Both stay -1 until setWords finds a match, and
     * both are reset to -1 at the start of each setWords call.
     */
    private var highlightCol = -1
    private var highlightRow = -1
    /**
     * Holds the shared letter as a one-character string, set by setWords. Only this class can
     * change it.
     */
    var answer = ""
        private set
    private var answerListener: AnswerListener? = null

    /**
     * Read from the dimension resource on every call, in pixels. onMeasure and onLayout add it
     * between adjacent cells.
     */
    fun getGapSize(): Float = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.Kiii418iiK1)

    fun getCellSize(): Float = resources.getDimension(com.b.w.mobile.ui.core.R.dimen.Kddddd324K1)

    /**
     * Measures the cell to exactly getCellSize square, because this view's onMeasure never
     * measures its children.
     */
    fun createLetterCell(textStr: String): TextView {
        return TextView(context).apply {
            gravity = Gravity.CENTER
            this.text = textStr
            includeFontPadding = false
            setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.b.w.mobile.ui.core.R.dimen.D8bDb273bbb))
            background = resources.getDrawable(R.drawable.A8cAcccc438,null)
            measure(
                MeasureSpec.makeMeasureSpec(getCellSize().toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getCellSize().toInt(), MeasureSpec.EXACTLY)
            )
            setClipToPadding(false);
            setClipChildren(false);
            gravity = Gravity.CENTER
        }
    }

    /**
     * Like createLetterCell, but with an AnimatedCrosswordDrawable background started at creation
     * and no initial text. revealWord later swaps the background and sets the text.
     */
    fun createHighlightCell(): TextView {
        return TextView(context).apply {
            val crosswordDrawable = AnimatedCrosswordDrawable(context)
            background = crosswordDrawable
            crosswordDrawable.start()

            includeFontPadding = false
            setTextColor(Color.parseColor(StringDecoder.decode("", "")))
            setClipToPadding(false);
            setClipChildren(false);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(com.b.w.mobile.ui.core.R.dimen.D8bDb273bbb))
            gravity = Gravity.CENTER

            measure(
                MeasureSpec.makeMeasureSpec(getCellSize().toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getCellSize().toInt(), MeasureSpec.EXACTLY)
            )
        }
    }

    public fun setAnswerListener(onAnswerRightAnimEndListener: AnswerListener) {
        this.answerListener = onAnswerRightAnimEndListener
    }

    /**
     * Scans the rows of word0 and, within each row, the columns of word1, and takes the first
     * equal pair in that order as the crossing; later duplicates are ignored. Example with word0
     * LAMP and word1 PALM: L matches column 2 on row 0, so cells P and A are added, then the
     * crossing cell, then M, and finally word0's A, M and P for rows 1 to 3.
     */
    fun setWords(word0: String, word1: String) {
        // Clear existing views
        removeAllViews()
        highlightCol = -1
        highlightRow = -1

        // Find common letter
        var foundHighlight = false

        // Add letter cells
        word0.forEachIndexed { rowIndex, rowCharacter ->
            if (!foundHighlight) {
                // Once a match is found, the inner loop adds nothing more except, on row 0, the
                // remaining word1 cells through the else branch. The outer check skips the inner
                // loop on all later rows.
                word1.forEachIndexed { colIndex, colCharacter ->
                    if (word0[rowIndex] == word1[colIndex] && !foundHighlight) {
                        answer = word0[rowIndex].toString()
                        highlightCol = colIndex
                        highlightRow = rowIndex
                        foundHighlight = true
                        // The crossing cell gets the fixed id that playHighlightAnimation,
                        // revealWord and onLayout look up.
                        createHighlightCell().apply {
                            id = R.id.A492jjjAjj8
                            Logger.log("${StringDecoder.decode("", "")}${word0[rowIndex]}${StringDecoder.decode("", "")}$highlightCol${StringDecoder.decode("", "")}$highlightRow")
                        }.also {
                            addView(it)
                        }

                        // Remove the word1 cell that the common letter replaces
                        removeView(findViewById(resources.getIdentifier("${StringDecoder.decode("", "")}$colIndex", StringDecoder.decode("", ""), context.packageName)))
                    } else if (rowIndex == 0) {
                        // Create cells for word1
                        createLetterCell(word1[colIndex].toString()).also {
                            // word1 cells are created only during the row 0 pass, so each column
                            // gets at most one cell. The id is resolved by name from a decoded
                            // prefix and the column index.
                            it.id = resources.getIdentifier("${StringDecoder.decode("", "")}$colIndex", StringDecoder.decode("", ""), context.packageName)
                        }.also {
                            addView(it)
                            Logger.log("${StringDecoder.decode("", "")}${word1[colIndex]}")
                        }
                    }
                }
            }
            // Every word0 letter gets its own cell except the one on the crossing row, which the
            // crossing cell stands for.
            if (highlightRow != rowIndex) {
                // Create cells for word0 (excluding common letter)
                createLetterCell(word0[rowIndex].toString()).also {
                    it.id = resources.getIdentifier("${StringDecoder.decode("", "")}$rowIndex", StringDecoder.decode("", ""), context.packageName)
                }.also {
                    addView(it)
                    Logger.log("${StringDecoder.decode("", "")}${word0[rowIndex]}")
                }
            }
        }

        // Request layout update
        requestLayout()
    }

    /**
     * Looks up the crossing cell by its fixed id, so it needs a prior setWords call.
     */
    fun playHighlightAnimation() {
        AnimationHelpers.createAnimator(findViewById<View>(R.id.A492jjjAjj8)).start()
    }

    /**
     * The parameter answer shadows the property of the same name. The crossing cell gets the new
     * background and text at once, and the other cells change in waves by their distance from it.
     */
    fun revealWord(answer: String, scope: CoroutineScope) {

        val answerCircle = findViewById<TextView>(R.id.A492jjjAjj8)
        val drawable = resources.getDrawable(R.drawable.A442Aggggg8,null)
        answerCircle.background = drawable
        answerCircle.text = answer
        // Largest distance from the crossing to a grid edge, with indices 0 to 3. Example: row 1,
        // column 2 gives [1, 2, 2, 1], so the value is 2 and the loop runs waves 0, 1 and 2.
        val largestGapSize = listOf<Int>( highlightRow - 0, abs(highlightRow - 3), highlightCol - 0, abs(highlightCol - 3)).sortedDescending()[0]
        var gapIndex = 0

        scope.launch {
            if (largestGapSize >= 0) {

                // Get views from layout
                do {

                    val bounceAnimViews = mutableListOf<View>()
                    // Wave 0 bounces only the crossing cell. Wave n looks up cells whose ids end
                    // in row and column indices n away on either side, skipping ids that have no
                    // view.
                    if (gapIndex == 0) {
                        bounceAnimViews.add(findViewById(R.id.A492jjjAjj8))
                    } else {
                        findViewById<View?>(resources.getIdentifier("${StringDecoder.decode("", "")}${highlightRow - gapIndex}", StringDecoder.decode("", ""), context.packageName))?.let { bounceAnimViews.add(it) }
                        findViewById<View?>(resources.getIdentifier("${StringDecoder.decode("", "")}${highlightRow + gapIndex}", StringDecoder.decode("", ""), context.packageName))?.let { bounceAnimViews.add(it) }
                        findViewById<View?>(resources.getIdentifier("${StringDecoder.decode("", "")}${highlightCol - gapIndex}", StringDecoder.decode("", ""), context.packageName))?.let { bounceAnimViews.add(it) }
                        findViewById<View?>(resources.getIdentifier("${StringDecoder.decode("", "")}${highlightCol + gapIndex}", StringDecoder.decode("", ""), context.packageName))?.let { bounceAnimViews.add(it) }
                    }

                    bounceAnimViews.forEachIndexed { _, view ->

                        view.background = resources.getDrawable(R.drawable.A442Aggggg8,null)

                        // Apply animation
                        ValueAnimator.ofFloat(1f, 1.2f,  1f).apply {
                            // Each bounce scales from 1 to 1.2 and back over 300 ms, longer than
                            // the 150 ms pause between waves, so neighbouring waves overlap.
                            duration = 300
                            interpolator = BounceInterpolator()
                            addUpdateListener {
                                view.scaleX = animatedValue as Float
                                view.scaleY = animatedValue as Float
                            }
                            start()
                        }
                    }

                    // Wait a bit between bounces
                    delay(150)

                    gapIndex++
                } while (gapIndex <= largestGapSize)
            }

            // Launched from inside the outer coroutine, so the wait starts only after the last
            // wave. With a largest distance of 2, the listener fires 300 ms after that wave.
            scope.launch {
                delay(300 * (largestGapSize - 1).toLong())
                answerListener?.onAnswerRightAnimEnd()
            }
        }
    }

    /**
     * Ignores the parent's measure specs and always reports a square of four cells and three gaps.
     * For example, 40 px cells and 8 px gaps give 4*40 + 3*8 = 184 px.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val cells = 4 // Total cells per word
        val cellSize = (getCellSize() * cells + getGapSize() * (cells - 1)).toInt()

        setMeasuredDimension(cellSize, cellSize)
    }

    /**
     * Places cells on a pitch of cell size plus gap, e.g. 48 px for 40 px cells and 8 px gaps, so
     * index 2 starts at 96 and ends at 136.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        // Layout horizontal word (on the common letter's row)
        (0 until 4).forEach { column ->
            findViewById<View?>(resources.getIdentifier("${StringDecoder.decode("", "")}$column", StringDecoder.decode("", ""), context.packageName))?.let {
                val left = (getCellSize() + getGapSize()) * column
                val top = (getCellSize() + getGapSize()) * highlightRow
                val right = left + getCellSize()
                val bottom = top + getCellSize()

                it.layout(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            }
        }

        // Layout vertical word (in the common letter's column)
        (0 until 4).forEach { row ->
            findViewById<View?>(resources.getIdentifier("${StringDecoder.decode("", "")}$row", StringDecoder.decode("", ""), context.packageName))?.let {

                // Vertical word cells share the crossing column and take their row from the index
                // in the id.
                val left = (getCellSize() + getGapSize()) * highlightCol
                val top = (getCellSize() + getGapSize()) * row
                val right = left + getCellSize()
                val bottom = top + getCellSize()

                it.layout(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            }
        }

        // The crossing cell is laid out last, at highlightCol and highlightRow, where the two
        // words meet.
        findViewById<View?>(R.id.A492jjjAjj8)?.let {
            val left = (getCellSize() + getGapSize()) * highlightCol
            val top = (getCellSize() + getGapSize()) * highlightRow
            val right = left + getCellSize()
            val bottom = top + getCellSize()

            it.layout(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
        }
    }
}
