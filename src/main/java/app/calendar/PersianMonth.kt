package app.calendar

/** The months of the Persian (Solar Hijri) calendar, numbered from 1 as ICU's Persian calendar counts them plus one. */
enum class PersianMonth(@JvmField val number: Int, @JvmField val title: String) {
    FARVARDIN(1, "فروردین"),
    ORDIBEHESHT(2, "اردیبهشت"),
    KHORDAD(3, "خرداد"),
    TIR(4, "تیر"),
    MORDAD(5, "مرداد"),
    SHAHRIVAR(6, "شهریور"),
    MEHR(7, "مهر"),
    ABAN(8, "آبان"),
    AZAR(9, "آذر"),
    DEY(10, "دی"),
    BAHMAN(11, "بهمن"),
    ESFAND(12, "اسفند");

    companion object {
        fun of(number: Int): PersianMonth = entries.first { it.number == number }
    }
}
