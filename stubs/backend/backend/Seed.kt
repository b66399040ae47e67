/*
 * STAND-IN: seed data for StandInBackend, the test-scope replacement of the app's REST backend
 * (the real server can't be had here). One driver, four sheets of consignments, failure reasons,
 * a wallet, inbox messages and branches. Tests may pass a changed copy, e.g.
 * StandInBackend(Seed(minVersion = 502)) to force the upgrade dialog.
 */
package backend

data class SeedDriver(
    val phone: String = "09120000001",
    val username: String = "driver1",
    val password: String = "secret123",
    val userNo: String = "1001",
    val userCode: String = "D-1001",
    val fullName: String = "Ali Rahimi",
    val nationalCode: String = "0012345678",
    val cityNo: String = "1",
    val cityName: String = "Tehran",
    val regionNo: String = "8",
    val regionName: String = "Tehran",
    val accessLevel: String = "driver",
    /** "0" = on duty (enabled), "1" = off duty; disableEnable writes it. */
    val status: String = "0",
)

data class SeedConsignment(
    val cn: String,
    /** pickup_sheet, runsheet, return_sheet, nsd_sheet, or "" once it left every sheet. */
    val sheet: String,
    /** Current status code; "" = new. */
    val status: String = "",
    val receiver: String,
    val receiverMobile: String,
    val address: String,
    val lat: Double,
    val lng: Double,
    val cod: Long = 0,
    val content: String = "Documents",
    val weight: String = "1.5",
    /** Hours from now until the ETA (negative = already past). */
    val etaHours: Int = 4,
    /** Hours ago the consignment was last changed (for reports). */
    val changedHoursAgo: Int = 2,
    /** A delivery needs the customer's code (POD): without it /update_status answers code "110". */
    val codeRequired: Boolean = false,
)

data class SeedReason(
    val id: String,
    val code: String,
    /** "0" = pickup reasons, "1" = delivery reasons (status_list "type"). */
    val type: String,
    val negative: Boolean,
    val persianShort: String,
    val note: String,
    val isFinal: Boolean = true,
    val attachRequired: Boolean = false,
)

data class SeedTransaction(val type: Int, val value: Long, val desc: String, val status: String, val daysAgo: Int)

data class SeedMessage(val id: Int, val from: String, val title: String, val color: String, val daysAgo: Int)

data class SeedBranch(val id: Int, val name: String, val lat: Double, val lng: Double)

data class Seed(
    val driver: SeedDriver = SeedDriver(),
    /** Oldest app version the server still accepts; the app sends 501. */
    val minVersion: Int = 501,
    val latestVersion: Int = 501,
    val updateUrl: String = "https://api.example/download/driver.apk",
    val consignments: List<SeedConsignment> = listOf(
        SeedConsignment("1400100", "pickup_sheet", receiver = "Sara Karimi", receiverMobile = "09121111111",
            address = "Valiasr St. 12", lat = 35.7219, lng = 51.4087, content = "Books"),
        SeedConsignment("1400101", "pickup_sheet", receiver = "Reza Amini", receiverMobile = "09122222222",
            address = "Enghelab Sq. 4", lat = 35.7010, lng = 51.3910, cod = 250_000),
        SeedConsignment("1400200", "runsheet", receiver = "Mina Saberi", receiverMobile = "09123333333",
            address = "Azadi St. 88", lat = 35.6997, lng = 51.3380, cod = 1_200_000),
        SeedConsignment("1400201", "runsheet", receiver = "Hamid Nouri", receiverMobile = "09124444444",
            address = "Shariati St. 300", lat = 35.7580, lng = 51.4420, codeRequired = true),
        SeedConsignment("1400202", "runsheet", receiver = "Leila Ahmadi", receiverMobile = "09125555555",
            address = "Pasdaran St. 15", lat = 35.7700, lng = 51.4700, etaHours = -1),
        SeedConsignment("1400300", "return_sheet", status = "NC1", receiver = "Omid Ghasemi",
            receiverMobile = "09126666666", address = "Tajrish Sq. 2", lat = 35.8040, lng = 51.4340),
        SeedConsignment("1400400", "nsd_sheet", status = "ND1", receiver = "Neda Farhadi",
            receiverMobile = "09127777777", address = "Narmak 40th St.", lat = 35.7450, lng = 51.5050),
        // already finished yesterday: one delivered on time, one late, one returned (reports count them)
        SeedConsignment("1400050", "", status = "OK", receiver = "Kian Moradi", receiverMobile = "09128888888",
            address = "Vanak Sq. 1", lat = 35.7570, lng = 51.4100, etaHours = -20, changedHoursAgo = 22),
        SeedConsignment("1400051", "", status = "OK", receiver = "Parisa Jafari", receiverMobile = "09129999999",
            address = "Gisha St. 7", lat = 35.7350, lng = 51.3800, etaHours = -26, changedHoursAgo = 23),
        SeedConsignment("1400052", "", status = "RO", receiver = "Babak Heidari", receiverMobile = "09120001111",
            address = "Saadat Abad 21", lat = 35.7800, lng = 51.3700, etaHours = -20, changedHoursAgo = 21),
    ),
    val reasons: List<SeedReason> = listOf(
        SeedReason("1", "PU", "0", false, "جمع‌آوری شد", "Picked up"),
        SeedReason("2", "NP1", "0", true, "فرستنده حضور نداشت", "Sender absent"),
        SeedReason("3", "NP2", "0", true, "بسته آماده نبود", "Parcel not ready", isFinal = false),
        SeedReason("4", "OK", "1", false, "تحویل شد", "Delivered", attachRequired = true),
        SeedReason("5", "ND1", "1", true, "گیرنده حضور نداشت", "Receiver absent"),
        SeedReason("6", "ND2", "1", true, "گیرنده از دریافت خودداری کرد", "Receiver refused", attachRequired = true),
        SeedReason("7", "NC1", "1", true, "لغو توسط فرستنده", "Cancelled by sender"),
    ),
    val credit: Long = 3_500_000,
    val withdrawable: Long = 2_000_000,
    val minimumWithdraw: Long = 100_000,
    val transactions: List<SeedTransaction> = listOf(
        SeedTransaction(1, 450_000, "Delivery fees", "success", 1),
        SeedTransaction(2, 500_000, "Settlement", "success", 3),
        SeedTransaction(1, 320_000, "Delivery fees", "success", 4),
        SeedTransaction(2, 200_000, "Settlement", "cancelled", 6),
        SeedTransaction(1, 150_000, "Pickup fees", "pending", 0),
    ),
    val messages: List<SeedMessage> = listOf(
        SeedMessage(1, "Operations", "New pickup area assigned from Saturday", "#1E88E5", 0),
        SeedMessage(2, "Finance", "Your settlement of 500,000 was paid", "#43A047", 3),
        SeedMessage(3, "Support", "Please keep the app updated", "#FB8C00", 7),
    ),
    val branches: List<SeedBranch> = listOf(
        SeedBranch(1, "Central branch", 35.6892, 51.3890),
        SeedBranch(2, "North branch", 35.8000, 51.4300),
        SeedBranch(3, "West branch", 35.7150, 51.3000),
        SeedBranch(4, "East branch", 35.7300, 51.5200),
        SeedBranch(5, "South branch", 35.6200, 51.4000),
        SeedBranch(6, "Karaj branch", 35.8400, 50.9400),
    ),
)
