/*
 * Renders a full-screen Persian-calendar date-range picker in Jetpack Compose. CalenderScreen owns
 * four pieces of state: the selected start and end CellDateInfo and the displayed month and year.
 * It hands those same MutableState objects down through DatePickerContent to MonthHeader,
 * NavigationButton, MonthGrid and DayCell, so a write from any of them recomposes every reader.
 * MonthGrid lays the month out as a 1-based table of day numbers with Saturday in column 1, and
 * each DayCell compares its own date with the shared start and end to colour the selection band.
 * Clicks on days, the arrows and the today button pass those states to DayCellClick,
 * NavigationClick and DateGoToToday, and the submit button returns the start and end pair to the
 * caller.
 */
package app.calendar

import android.icu.util.Calendar
import android.icu.util.ULocale
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar.model.PersianMonth
import app.calendar.model.Weekday
import app.date.PersianDate
import app.driver.R
import app.submit.ui.BackHeader
import app.ui.components.ButtonKt
import app.ui.components.VectorIcon
import app.ui.components.styledText
import ui.theme.AppColors
import ui.theme.AppTypography
import app.util.isSameDate

/**
 * Start and end are seeded once from selectedInterval; because remember has no key, a different
 * selectedInterval passed later does not reset them while this composable stays in composition.
 * The displayed month and year start at today's Persian date, not at the interval.
 */
@Composable
fun CalenderScreen(
    selectedInterval: Pair<PersianDate, PersianDate>,
    onBackBtnClick : () -> Unit,
    onSubmitBtnClick: (Any) -> Unit,
){
    // Routes the system back gesture to the same callback as the header arrow; enabled is fixed at
    // true, so back is intercepted for as long as this screen is composed.
    BackHandler(true) { onBackBtnClick() }

    val startDate = remember {
        // Arguments are positional: day, month number, year. monthOfYear.number turns the
        // PersianDate month into the 1-based integer that the grid and the PersianMonth lookups
        // compare against.
        mutableStateOf(CellDateInfo(selectedInterval.first.dayOfMonth,  selectedInterval.first.monthOfYear.number, selectedInterval.first.year))
    }

    val endDate = remember {
        mutableStateOf(CellDateInfo(selectedInterval.second.dayOfMonth, selectedInterval.second.monthOfYear.number, selectedInterval.second.year))
    }

    // The fa_IR locale with calendar=persian makes ICU return Solar Hijri fields, so YEAR here is
    // the Persian year.
    val year = remember {
        mutableStateOf(
            Calendar
                .getInstance(
                    ULocale("fa_IR@calendar=persian")
                ).get(Calendar.YEAR)
        )
    }

    // ICU MONTH is zero-based, so one is added to get 1..12; every place below that writes the
    // month back into a Calendar subtracts one again.
    val month = remember {
        mutableStateOf(
            Calendar.getInstance(
                ULocale(
                    "fa_IR@calendar=persian"
                )
            ).get(Calendar.MONTH) +1
        )
    }
    // Restarts whenever either selected value changes and logs the two state holders themselves,
    // not their .value, under the intervalTest tag; it has no other effect.
    LaunchedEffect(startDate.value, endDate.value) {
        Log.d("intervalTest", "${startDate} \n ${endDate}")
    }

    Box(
        Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        Column(
            Modifier.fillMaxWidth()
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(220.dp)
                    .background(
                        Brush.verticalGradient(
                            listOf(Color(0xFFD1AA65), Color(0xFF976D23))
                        )
                    )
            ) {
                Column(
                    Modifier.fillMaxSize()
                ) {
                    BackHeader(
                        Modifier
                            .padding(top = 13.dp)
                            .fillMaxWidth(),
                        R.string.calendarScreenHeader,
                        Color.White,
                        { onBackBtnClick() }
                    )
                    // weight(1f) gives the range text all the height left under the back header,
                    // and the text is centred in that space.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .weight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        DateRangeText(start = startDate.value, end = endDate.value)
                    }
                }
            }
            // Receives the MutableState objects rather than their values, so the picker can both
            // read and replace month, year and the selection.
            DatePickerContent (
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                month = month,
                year = year,
                startDate,
                endDate,
            )
        }
        // Aligned to the bottom of the outer Box, so these buttons are placed at the screen's
        // bottom independently of the picker column laid out above.
        Column(
            Modifier.align(Alignment.BottomCenter)
        ) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 16.dp),
                color = AppColors.divider,
                thickness = 0.75.dp
            )
            Box {
                // Passes all four shared states to DateGoToToday; the screen does no other work on
                // this click.
                ButtonKt(
                    Modifier
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    containerColor = AppColors.primary.copy(alpha = 0.07f),
                    onClick = { DateGoToToday(year, month, startDate, endDate,) },
                    text = stringResource(R.string.goToToday),
                    contentColor = AppColors.primary,
                    border = BorderStroke(1.dp, AppColors.primary),
                )
            }
            // The gradient is painted by the background modifier behind a transparent container
            // and clipped to 12dp corners. On click the current start and end CellDateInfo values
            // are sent as a Pair typed as Any, so the caller has to cast it back.
            ButtonKt(
                Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .background(
                        Brush.linearGradient(
                            listOf(Color(0xFFD1AA65), Color(0xFF9E752C))
                        ),
                        RoundedCornerShape(12.dp)
                    ),
                containerColor = Color.Transparent,
                onClick = {
                    onSubmitBtnClick.invoke(startDate.value to endDate.value)
                },
                text = stringResource(R.string.submitAndClose),
                isLoading = false,
                height = 50.dp
            )
        }
    }
}
/**
 * Stacks the month title with its arrows, the weekday labels and the day grid, using one 42 by 42
 * DayCellBoxSize for both the labels and the day cells so their columns line up.
 */
@Composable
fun DatePickerContent(
    modifier: Modifier,
    month : MutableState<Int>,
    year : MutableState<Int>,
    startDate : MutableState<CellDateInfo>,
    endDate : MutableState<CellDateInfo>,
){
    val cellBoxSize = DayCellBoxSize(width = 42f,  height =  42f)
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(12.dp))
        MonthHeader(
            month = month,
            year = year
        )
        Spacer(modifier = Modifier.height(16.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The weight(1f) modifier is built in this Row's scope and reused by every per-day Row
            // that WeekdayHeader emits, so each label column gets an equal share of the width,
            // matching the weight(1f) boxes in MonthGrid.
            WeekdayHeader(
                modifier = Modifier
                    .weight(1f),
                cellSize = cellBoxSize
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        Spacer(modifier = Modifier.height(10.dp))
        MonthGrid(
            cellSize = cellBoxSize,
            month = month,
            year = year,
            startDate = startDate,
            endDate = endDate,
        )

    }
}

@Composable
fun MonthHeader(
    month : MutableState<Int>,
    year : MutableState<Int>
){
    // derivedStateOf reads month.value, so the title follows month changes even though remember
    // has no key. first throws NoSuchElementException if month ever holds a number that no
    // PersianMonth carries.
    val monthName = remember {
        derivedStateOf { PersianMonth.values().first { it.number == month.value }.title }
    }
    Row(
        Modifier
            .fillMaxWidth()
            .height(60.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly,
        ){
        // Both arrow buttons share the same month and year states; only the direction differs, and
        // it is passed on to NavigationClick.
        NavigationButton(
            direction = NavDirection.Right,
            month = month,
            year = year
        )
        Column(
            Modifier.width(100.dp)
        ) {
            styledText(
                modifier = Modifier.fillMaxWidth(),
                text = monthName.value,
                style = AppTypography.bodyTextStyle.copy(
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 20.sp
                ),
                textAlign = TextAlign.Center
            )
            styledText(
                modifier = Modifier.fillMaxWidth(),
                text =  year.value.toString(),
                style = AppTypography.captionTextStyle.copy(
                    fontSize = 15.sp
                ),
                textAlign = TextAlign.Center
            )
        }
        NavigationButton(
            direction = NavDirection.LEFT,
            month = month,
            year = year
        )
    }
}

/**
 * remember keyed on the direction and the two state objects keeps the click lambda returned by
 * NavigationClick across recompositions, and builds a new one only when a different state object
 * or direction arrives. Only the 35dp icon is clickable, not the whole 50dp box.
 */
@Composable
fun NavigationButton(
    direction: NavDirection,
    month : MutableState<Int>,
    year : MutableState<Int>,
){
    val onClick = remember(direction, month, year) {
        NavigationClick(
            direction = direction,
            month =  month,
            year =  year
        )
    }
    Box(
        modifier = Modifier
            .size(50.dp)
            .background(AppColors.surface, RoundedCornerShape(25)),
        contentAlignment = Alignment.Center
    ){
        VectorIcon(
            modifier = Modifier
                .size(35.dp)
                .clickable(onClick = onClick ),
            tint = MaterialTheme.colorScheme.primary,
            icon = direction.icon
        )
    }
}


/**
 * When start and end compare equal with ==, a single label fills the row. Otherwise the two labels
 * take 45% each with the "to" string in the middle 10%, top-aligned in a row that
 * IntrinsicSize.Max sizes to the tallest child.
 */
@Composable
fun DateRangeText(
    start : CellDateInfo,
    end : CellDateInfo,
){
    Row(
        modifier = Modifier
            .padding(horizontal = 17.dp)
            .height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (start == end) {
            DateLabel(start)
        } else {
            Box(
                modifier = Modifier.weight(0.45f),
                contentAlignment = Alignment.Center
            ) {
                DateLabel(start)
            }
            Box(
                modifier = Modifier
                    .weight(0.1f)
                    .align(Alignment.Top),
                contentAlignment = Alignment.Center
            ) {
                styledText(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .padding(top = 8.dp),
                    text = stringResource(R.string.to),
                    style = AppTypography.bodyTextStyle.copy(
                        color = Color(0xFF000000),
                        fontSize = 30.sp
                    ),
                    textAlign = TextAlign.Center
                )
            }
            Box(
                modifier = Modifier.weight(0.45f),
                contentAlignment = Alignment.Center
            ) {
                DateLabel(end)
            }
        }
    }
}



/**
 * Draws one grid slot plus the gap to its right. For a real day it rebuilds its CellDateInfo from
 * the current month, year and grid position, classifies that date against the shared start and
 * end, picks colours, and on click passes the states, day and position to DayCellClick. A
 * dayNumber of 0 marks padding before day 1 or after the last day, and only empty space of the
 * same size is drawn.
 */
@Composable
fun DayCell(
    cellSize: DayCellBoxSize      ,
    cellRow: Int,
    cellColumn: Int,
    startDate: MutableState<CellDateInfo>,
    endDate: MutableState<CellDateInfo>
    , month: MutableState<Int>,
    year: MutableState<Int>
    , dayNumber: Int
){
    // Remembered per slot and overwritten on every composition of a real day, so the stored day,
    // month, year, row and column match what is drawn.
    val cellInfo = remember {
        mutableStateOf(
            CellDateInfo()
        )
    }
    if (dayNumber != 0) {
        cellInfo.value = cellInfo.value.copy(
            dayOfMonth = dayNumber,
            monthOfYear = month.value,
            year = year.value,
            cellRow = cellRow,
            cellColumn = cellColumn
        )
        var cellState = CellIntervalState.NONE
        // When both timestamps are zero this is treated as no selection, and every cell stays
        // NONE.
        if (startDate.value.toTimestamp() != 0L || endDate.value.toTimestamp() != 0L) {
            // Start is tested before end, so when start and end fall on the same day the cell is
            // drawn as a start. Example: start on day 3 and end on day 7 of the shown month give
            // day 3 IsStartOfInterval, days 4 to 6 IsInInterval and day 7 IsEndOfInterval.
            if (isSameDate(cellInfo.value, startDate.value)) {
                cellState = CellIntervalState.IsStartOfInterval
            } else if (isSameDate(cellInfo.value, endDate.value)) {
                cellState = CellIntervalState.IsEndOfInterval
            } else {
                val selectedDate = cellInfo.value
                // The strict comparisons keep both endpoints out of the in-between state. If end
                // is before start, no cell satisfies both, so only the endpoint cells are marked.
                if (selectedDate.toTimestamp() < endDate.value.toTimestamp() &&
                    selectedDate.toTimestamp() > startDate.value.toTimestamp()
                ) {
                    cellState = CellIntervalState.IsInInterval
                }
            }
        }

        // Each cell has a circle behind the number, two half-width strips behind that circle for
        // endpoint cells, and a trailing strip filling the gap to the next column; together the
        // strips form the continuous band across the interval.
        var cellBackground = Color.White
        val circleColor: Color
        val textColor: Color
        val startHalfColor: Color
        val endHalfColor: Color
        val trailingColor: Color
        when (cellState) {
            CellIntervalState.IsStartOfInterval -> {
                circleColor = MaterialTheme.colorScheme.primary
                // the band continues to the next cell only when the interval spans more than one day
                trailingColor = if (endDate.value.toTimestamp() > startDate.value.toTimestamp()) {
                    AppColors.intervalHighlight
                } else {
                    Color.White
                }
                startHalfColor = Color.White
                textColor = Color.White
                // The end half matches the trailing strip, so with start and end both on day 3
                // both stay white and the start circle stands alone.
                endHalfColor = trailingColor
            }
            CellIntervalState.IsEndOfInterval -> {
                // The half facing the previous cell carries the band colour in, and the trailing
                // strip stays white so the band stops at the end date.
                startHalfColor = AppColors.intervalHighlight
                circleColor = MaterialTheme.colorScheme.primary
                endHalfColor = Color.White
                trailingColor = Color.White
                textColor = Color.White
            }
            // Inside the range the whole slot background takes the band colour, and the circle
            // uses the same colour, so the cell reads as part of the band with white text on it.
            CellIntervalState.IsInInterval -> {
                trailingColor = AppColors.intervalHighlight
                endHalfColor = Color.White
                textColor = Color.White
                circleColor = AppColors.intervalHighlight
                startHalfColor = Color.White
                cellBackground = AppColors.intervalHighlight
            }
            CellIntervalState.NONE -> {
                // column 7 is Friday
                if (cellColumn != 7) {
                    circleColor = AppColors.dayBackground
                    textColor = AppColors.dayText
                } else {
                    circleColor = AppColors.holidayBackground
                    textColor = AppColors.holidayText
                }
                trailingColor = Color.White
                startHalfColor = Color.White
                endHalfColor = Color.White
            }
        }

        Row {
            Box(
                modifier = Modifier
                    .clickable {
                        // The click passes the raw dayNumber and grid position rather than
                        // cellInfo; how the selection changes is decided by DayCellClick.
                        DayCellClick(startDate, endDate, year, month, dayNumber, cellRow, cellColumn)
                    }
                    .size(cellSize.width.dp, cellSize.height.dp)
                    .background(cellBackground),
                contentAlignment = Alignment.Center
            ) {
                // CenterStart and CenterEnd follow the layout direction, so in a right-to-left
                // layout the two half strips swap sides along with the Row order.
                if (cellState == CellIntervalState.IsStartOfInterval || cellState == CellIntervalState.IsEndOfInterval) {
                    Box(
                        Modifier
                            .width((cellSize.width / 2).dp)
                            .fillMaxHeight()
                            .align(Alignment.CenterStart)
                            .background(startHalfColor)
                            .shadow(
                                16.dp,
                                RoundedCornerShape(16.dp),
                                clip = false,
                                ambientColor = MaterialTheme.colorScheme.primary,
                                spotColor = AppColors.surface
                            )
                    )
                    Box(
                        Modifier
                            .width((cellSize.height / 2).dp)
                            .fillMaxHeight()
                            .align(Alignment.CenterEnd)
                            .background(endHalfColor)
                    )
                }
                // aspectRatio(1f) with fillMaxHeight makes the number's background a square as
                // tall as the cell, with corners rounded at 25 percent.
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .fillMaxHeight()
                        .background(circleColor, RoundedCornerShape(25)),
                    contentAlignment = Alignment.Center
                ) {
                    styledText(
                        modifier = Modifier
                            .fillMaxHeight()
                            .wrapContentHeight(),
                        text = dayNumber.toString(),
                        style = AppTypography.captionTextStyle.copy(color = textColor, fontSize = 17.sp),
                        textAlign = TextAlign.Center
                    )
                }
            }
            // Column 7 is the last slot of a row, so it gets no trailing strip and the band never
            // runs past the end of the row.
            if (cellColumn != 7) {
                Box(
                    Modifier
                        .height(cellSize.height.dp)
                        .weight(1f)
                        .background(trailingColor)
                )
            }
        }
    } else {
        // Padding slots keep the same footprint as a real day so the columns stay aligned; the
        // second box reserves the trailing gap in every column except 7.
        Row {
            Box(Modifier.size(cellSize.width.dp, cellSize.height.dp))
            if (cellColumn != 7) {
                Box(Modifier.size(cellSize.width.dp, cellSize.height.dp))
            }
        }
    }
}




/**
 * Emits one Row per Weekday entry, in enum order, directly into the caller's Row, each using the
 * modifier passed in. Friday gets the holiday colours and every other day gets the surface and
 * weekday text colours.
 */
@Composable
fun WeekdayHeader(
    modifier: Modifier,
    cellSize: DayCellBoxSize
) {
    val weekdays = Weekday.values()
    weekdays.forEach { day ->
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Both placeholders are replaced in either branch below before they are used.
            var backgroundColor = Color(0)
            var textColor = Color(0)
            if (day != Weekday.FRIDAY) {
                backgroundColor = AppColors.surface
                textColor = AppColors.weekdayText
            } else {
                backgroundColor = AppColors.holidayBackground
                textColor = AppColors.holidayText
            }
            Box(
                modifier = Modifier.background(backgroundColor, RoundedCornerShape(20)),
                contentAlignment = Alignment.Center
            ) {
                styledText(
                    modifier = Modifier
                        .size(cellSize.width.dp, cellSize.height.dp)
                        .wrapContentHeight(),
                    text = day.label,
                    style = AppTypography.captionTextStyle.copy(color = textColor, fontSize = 16.sp)
                )
            }
        }
    }
}




/**
 * Recomputes the column of day 1 and the month's length from ICU's Persian calendar on each
 * composition, fills a table of day numbers, and draws it as rows of DayCell. Rows and columns are
 * 1-based; row 0 and column 0 of days are never read.
 */
@Composable
fun MonthGrid(
    cellSize: DayCellBoxSize,
    month: MutableState<Int>,
    year: MutableState<Int>,
    startDate: MutableState<CellDateInfo>,
    endDate: MutableState<CellDateInfo>
) {
    // Seven rows cover indices 0..6, enough for up to six weeks with 1-based indexing; the column
    // count is the Weekday count plus one for the same reason.
    val days = Array(7) { Array(Weekday.values().size + 1) { 0 } }

    val firstDayOfWeek = run {
        val calendar = Calendar.getInstance(ULocale("fa_IR@calendar=persian"))
        calendar.set(Calendar.YEAR, year.value)
        calendar.set(Calendar.MONTH, month.value - 1)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // ICU returns SUNDAY=1 through SATURDAY=7. Saturday is mapped to 0 and the other days keep
        // their number, then the Weekday whose index is one more is picked, which puts Saturday in
        // column 1 and Friday in column 7. Example: a month starting on Tuesday gives 3, so the
        // entry with index 4 is picked.
        val dww = calendar.get(Calendar.DAY_OF_WEEK)
        val weekday = if (dww == Calendar.SATURDAY) {
            0
        } else {
            dww
        }
        // first throws NoSuchElementException if no Weekday entry has a matching index.
        Weekday.values().first { it.index - 1 == weekday }
    }
    val setActualMaxRow: Boolean
    val daysInMonth: Int

    val calendar = Calendar.getInstance(
        ULocale(
            "fa_IR@calendar=persian"
        )
    )
    calendar.set(Calendar.YEAR, year.value)
    calendar.set(Calendar.MONTH, month.value - 1)
    calendar.set(Calendar.DAY_OF_MONTH, 1)

    // Despite its name, this holds the DAY_OF_YEAR of day 1, which is subtracted from the next
    // month's value below.
    val currentFirstDayOfWeek = calendar.get(Calendar.DAY_OF_YEAR)
    val weekday = firstDayOfWeek.index

    // For months 1 to 11 the length is the gap in day-of-year between this month's day 1 and the
    // next month's day 1: day 1 of month 1 is day 1 of the year and day 1 of month 2 is day 32,
    // giving 31. Month 12 is excluded because adding a month rolls into the next year and the
    // difference would go negative, so ICU's actual maximum is used, which follows the leap year.
    if (month.value != 12) {
        calendar.add(Calendar.MONTH, 1)
        val nextMonthFirstDay = calendar.get(Calendar.DAY_OF_YEAR)
        // Resetting the day after the read has no effect on daysInMonth.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        daysInMonth = nextMonthFirstDay - currentFirstDayOfWeek
    } else {
        daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
    // Five rows hold 35 slots, and day 1 sits after index minus 1 blank slots. Index 6 with 31
    // days needs 5+31=36 slots and index 7 with 30 days needs 6+30=36, so those cases get a sixth
    // row. Index 7 with 29 days needs exactly 35 and fits.
    setActualMaxRow = (weekday == 6 && daysInMonth == 31) || (weekday == 7 && daysInMonth >= 30)



    val startPadding = firstDayOfWeek.index

    val maxRows =
        if (setActualMaxRow)
            6
        else
            5

    // Slots before startPadding in week 1 and slots after the last day hold 0; all others take the
    // next day number. Example: startPadding 4 leaves columns 1 to 3 of row 1 empty and puts day 1
    // in column 4.
    var day = 1
    (1..maxRows).forEach { week ->
        (1..Weekday.values().size).forEach { weekdayIndex ->
            days[week][weekdayIndex] = if ((week == 1 && weekdayIndex < startPadding) || day > daysInMonth)
                0
            else day++
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        (1..maxRows).forEach { rowIndex ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                (1..Weekday.values().size).forEach { columnIndex ->
                    val dayNum = days[rowIndex][columnIndex]
                    // Each slot sits in a weight(1f) Box, so the columns share the width evenly
                    // and line up under the weekday labels.
                    Box(Modifier.weight(1f)) {
                        DayCell(
                            cellSize = cellSize,
                            cellRow = rowIndex,
                            dayNumber = dayNum,
                            cellColumn = columnIndex,
                            startDate = startDate,
                            endDate = endDate,
                            month = month,
                            year = year
                        )
                    }
                }
            }
        }
    }
}
/**
 * Shows the day number with the month title on one line and the year below, both in white. first
 * throws NoSuchElementException if monthOfYear matches no PersianMonth.
 */
@Composable
fun DateLabel(date: CellDateInfo) {
    Column(
        Modifier.fillMaxWidth()
    ) {
        val monthName = PersianMonth.values().first { it.number == date.monthOfYear }
        styledText(
            modifier = Modifier.fillMaxWidth(),
            text = "${date.dayOfMonth} ${monthName.title}",
            style = AppTypography.bodyTextStyle.copy(color = Color.White, fontSize = 25.sp),
            textAlign = TextAlign.Center
        )
        styledText(
            modifier = Modifier.fillMaxWidth(),
            text = "${date.year}",
            style = AppTypography.bodyTextStyle.copy(color = Color.White, fontSize = 20.sp),
            textAlign = TextAlign.Center
        )
    }
}
