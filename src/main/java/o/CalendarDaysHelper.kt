package o

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class CalendarDaysHelper {
    fun getDaysOfMonth(i: Int, i1: Int, date: Date?, date1: Date?): ArrayList<CalendarDay> {
        val arrayList: ArrayList<CalendarDay> = ArrayList()
        val calendar = Calendar.getInstance()
        val calendar2 = calendar
        calendar2.set(2, i)
        calendar2.set(1, i1)
        calendar2.set(5, 1)
        // Volta ao domingo da semana em que o mês começa
        calendar2.add(5, 1 - calendar2.get(7))


        // Define o calendário para a data final (primeiro dia do próximo mês)
        val finalCalendar = Calendar.getInstance()
        finalCalendar.time = calendar.time
        finalCalendar[Calendar.MONTH] = i + 1
        finalCalendar[Calendar.YEAR] = i1
        finalCalendar[Calendar.DAY_OF_MONTH] = 1


        // Continua adicionando dias até cair em um domingo
        while (finalCalendar[Calendar.DAY_OF_WEEK] != Calendar.SUNDAY) {
            finalCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }


        // Itera por todos os dias no intervalo
        while (calendar.before(finalCalendar)) {
            val dia = calendar.time
            // Verifica se o dia está no mesmo mês e dentro do intervalo entre date e date1
            arrayList.add(
                CalendarDay(
                    dia,
                    isInMonthRange(dia, i, date, date1)
                )
            )
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return arrayList
    }

    private fun isInMonthRange(date: Date, i: Int, date1: Date?, date2: Date?): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date

        // Certifique-se de que a data pertence ao mês informado e está dentro do intervalo entre date1 e date2
        return calendar[Calendar.MONTH] == i && isWithin(date, date1, date2)
    }

    fun isWithin(date: Date, date1: Date?, date2: Date?): Boolean {
        return (date1 == null || date.after(date1) || DateComparisons.isSameDay(date, date1)) &&
                (date2 == null || date.before(date2) || DateComparisons.isSameDay(date, date2))
    }

    fun isInMonthBounds(i: Int, i1: Int, date: Date?, date1: Date?): Boolean {
        val cal = Calendar.getInstance()
        cal[Calendar.YEAR] = i1
        cal[Calendar.MONTH] = i

        date?.let {
            if (!DateComparisons.isSameMonth(cal, date) && !cal.time.after(date)) return false
        }

        date1?.let {
            if (!DateComparisons.isSameMonth(cal, date1) && !cal.time.before(date1)) return false
        }

        return true
    }

    companion object
}
