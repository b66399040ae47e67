/*
 * STAND-IN for the app's REST backend (https://api.example/ in the app), which can't be had here.
 * A small working replacement on okhttp3's MockWebServer, test scope only, listening on
 * 127.0.0.1 at a random port. It serves the POST endpoints the app's Retrofit interfaces call
 * (api/UserApi, app/consignments/api/ConsignmentsApi, driver/api/DriverApiService and the
 * utility calls named after their method: disableEnable, submitAro, addGeo, checkVersion,
 * fetchReports) in the request and response forms of the DTOs under
 * veldetra/app/data/remote/dto. Every answer is computed from in-memory state seeded by Seed.kt.
 *
 * Use:  val backend = StandInBackend()
 *       app.di9.BaseUrl.value = backend.start()   // "http://localhost:PORT/", before Retrofit is built
 *       backend.otpFor(phone) reads the SMS code;
 *       backend.podFor(cn) reads the customer's delivery code; accountOf / consignmentOf /
 *       supportMessages / locations show what the app sent; backend.shutdown() at the end.
 *
 * Request fields are read alike from a JSON body, the "input" query parameter (JSON), form fields
 * (an "input" form field holding JSON included) and multipart parts. The session token comes in the
 * `auth` header or the PHPSESSID cookie; a missing or unknown token gives HTTP 403 with
 * {"result":false,"message":m,"error":{"code":403,"message":m}}; an expired one (expireSessions,
 * endSessions) 401.
 */
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.net.InetAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import kotlin.random.Random

class StandInBackend(private val seed: Seed = Seed()) {

    // ---------------------------------------------------------------- tiny API for tests

    private val server = MockWebServer()

    /** Starts on 127.0.0.1 at a random port; returns the base URL ("http://localhost:PORT/"). */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = handle(request)
        }
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/").toString()
    }

    /** The code the last /send_otp sent to [phone] by "SMS", or null if none is pending. */
    fun otpFor(phone: String): String? = synchronized(this) { otps[phone]?.code }

    /** The customer's delivery (POD) code of consignment [cn], as the customer's SMS gives it. */
    fun podFor(cn: String): String? = synchronized(this) { cons.firstOrNull { it.cn == cn }?.pod }

    /**
     * Lets every current session token expire: calls with one get HTTP 401 (the app's OkHttp
     * Authenticator then refreshes), and /refresh_token trades it for a new token once.
     */
    fun expireSessions() = synchronized(this) { expired.putAll(sessions); sessions.clear() }

    /** Forgets every session token: calls with one get HTTP 403, as for an unknown token. */
    fun revokeSessions() = synchronized(this) { sessions.clear() }

    /** Ends every session for good: calls with its token get HTTP 401 and /refresh_token refuses it (403). */
    fun endSessions() = synchronized(this) { ended.addAll(sessions.keys); sessions.clear() }

    fun shutdown() = server.shutdown()

    // ---------------------------------------------------------------- state

    private class Account(
        var phone: String, var username: String, var password: String,
        val userNo: String, val userCode: String,
        var fullName: String, var nationalCode: String,
        var status: String, var authLevel: Int,
    ) {
        var address = ""
        var picture = ""
        var fcmToken = ""
        val attachments = mutableMapOf<String, Int>()   // type -> bytes
        val branchIds = mutableListOf<Int>()
    }

    private class Otp(val code: String, val expiresAt: Long)

    private class Con(val seed: SeedConsignment, val owner: String, now: Long) {
        val cn = seed.cn
        var sheet = seed.sheet
        var status = seed.status
        val etaAt = now + seed.etaHours * HOUR
        var changedAt = now - seed.changedHoursAgo * HOUR
        var pod = code4()
        var signature = ""
        var documents = ""
        var receivedBy = ""
        val history = mutableListOf<String>()
    }

    private class Txn(val type: Int, val value: Long, val desc: String, var status: String, val at: Long)
    private class Message(val id: Int, val from: String, val title: String, val color: String, val at: Long)
    class SupportMessage(val userNo: String, val title: String, val body: String, val at: Long)
    class Geo(val userNo: String, val lat: Double, val lng: Double, val accuracy: String, val speed: String,
              val provider: String, val arrival: Boolean, val at: Long)

    private val t0 = System.currentTimeMillis()
    private val nextUserNo = AtomicInteger(2000)
    private val accounts = mutableListOf(seed.driver.let {
        Account(it.phone, it.username, it.password, it.userNo, it.userCode, it.fullName, it.nationalCode, it.status, 5)
    })
    private val driverExtra = seed.driver
    private val otps = mutableMapOf<String, Otp>()
    private val sessions = mutableMapOf<String, Account>()
    private val expired = mutableMapOf<String, Account>()
    private val ended = mutableSetOf<String>()
    private val cons = seed.consignments.map { Con(it, seed.driver.userNo, t0) }.toMutableList()
    private var credit = seed.credit
    private var withdrawable = seed.withdrawable
    private val txns = seed.transactions.map { Txn(it.type, it.value, it.desc, it.status, t0 - it.daysAgo * DAY) }.toMutableList()
    private val messages = seed.messages.map { Message(it.id, it.from, it.title, it.color, t0 - it.daysAgo * DAY) }
    private val supportList = mutableListOf<SupportMessage>()
    private val geoList = mutableListOf<Geo>()

    private val callNames = mutableListOf<String>()

    /** How many requests reached the endpoint [name] (e.g. "send_otp"), answered or refused. */
    fun callsTo(name: String): Int = synchronized(this) { callNames.count { it == name } }

    /** Support messages kept, oldest first. */
    fun supportMessages(): List<SupportMessage> = synchronized(this) { supportList.toList() }

    /** Locations and arrivals received through addGeo / submitAro, oldest first. */
    fun locations(): List<Geo> = synchronized(this) { geoList.toList() }

    /** What the server holds for the account with [phone] (for tests checking what the app sent). */
    fun accountOf(phone: String): Map<String, Any?>? = synchronized(this) {
        accounts.firstOrNull { it.phone == phone }?.let { a ->
            mapOf("userNo" to a.userNo, "username" to a.username, "fullName" to a.fullName, "status" to a.status,
                "authLevel" to a.authLevel, "fcmToken" to a.fcmToken, "picture" to a.picture, "address" to a.address,
                "attachments" to a.attachments.keys.sorted(), "branchIds" to a.branchIds.toList(),
                "sessions" to sessions.values.count { it === a })
        }
    }

    /** What the server holds for consignment [cn]: sheet ("" = closed), status and what came with it. */
    fun consignmentOf(cn: String): Map<String, Any?>? = synchronized(this) {
        cons.firstOrNull { it.cn == cn }?.let { c ->
            mapOf("sheet" to c.sheet, "status" to c.status, "receivedBy" to c.receivedBy, "signature" to c.signature,
                "documents" to c.documents, "history" to c.history.toList())
        }
    }

    // ---------------------------------------------------------------- dispatch

    private class Call(val rr: RecordedRequest) {
        val name: String = rr.requestUrl?.pathSegments?.lastOrNull { it.isNotEmpty() } ?: ""
        val bytes: ByteArray = rr.body.clone().readByteArray()
        val text = String(bytes, Charsets.UTF_8)
        private val types = rr.headers.values("Content-Type")
        val input = JsonObject()
        val form = mutableMapOf<String, String>()
        val parts = mutableListOf<Triple<String, String?, ByteArray>>()  // name, filename, bytes

        init {
            rr.requestUrl?.queryParameter("input")?.let { merge(it) }
            val boundary = types.firstNotNullOfOrNull { t ->
                t.toMediaTypeOrNull()?.takeIf { it.type == "multipart" }?.parameter("boundary")
            }
            when {
                boundary != null -> MultipartReader(Buffer().write(bytes), boundary).use { reader ->
                    while (true) {
                        val part = reader.nextPart() ?: break
                        val cd = part.headers["Content-Disposition"] ?: ""
                        val name = Regex("""name="([^"]*)"""").find(cd)?.groupValues?.get(1) ?: ""
                        val file = Regex("""filename="([^"]*)"""").find(cd)?.groupValues?.get(1)
                        val data = part.body.readByteArray()
                        parts += Triple(name, file, data)
                        if (file == null) form[name] = String(data, Charsets.UTF_8)
                    }
                }
                text.trimStart().startsWith("{") -> merge(text)
                text.isNotBlank() -> text.split("&").filter { it.isNotEmpty() }.forEach { pair ->
                    val k = URLDecoder.decode(pair.substringBefore("="), "UTF-8")
                    form[k] = URLDecoder.decode(pair.substringAfter("=", ""), "UTF-8")
                }
            }
            form["input"]?.let { merge(it) }
        }

        private fun merge(json: String) {
            val el = runCatching { JsonParser.parseString(json) }.getOrNull()
            if (el != null && el.isJsonObject) el.asJsonObject.entrySet().forEach { (k, v) -> input.add(k, v) }
        }

        /** A field by path, from the JSON input first, then from the form ("a.b" = nested). */
        fun s(path: String): String? {
            var el: JsonElement? = input
            for (key in path.split(".")) el = el?.takeIf { it.isJsonObject }?.asJsonObject?.get(key)
            val fromJson = el?.takeIf { it.isJsonPrimitive }?.asString
            return fromJson ?: form[path]
        }

        val tokens: List<String>
            get() = rr.headers.values("auth") + rr.headers.values("Cookie").flatMap { c ->
                c.split(";").map { it.trim() }.filter { it.startsWith("PHPSESSID=") }.map { it.removePrefix("PHPSESSID=") }
            }
    }

    private val open = setOf("send_otp", "verify_otp", "login", "checkVersion", "check_version", "checkAppVersion")

    private fun handle(rr: RecordedRequest): MockResponse = synchronized(this) {
        if (rr.method != "POST") return reply(405, fail("only POST is served"))
        val call = try { Call(rr) } catch (e: Exception) { return reply(400, fail("unreadable request: ${e.message}")) }
        callNames += call.name
        val handler: ((Call, Account?) -> Map<String, Any?>)? = routes[call.name] ?: if (sheetOf(call.name) != null) ::sheet else null
        if (handler == null) return reply(404, fail("no endpoint ${rr.path}"))
        var account = call.tokens.firstNotNullOfOrNull { sessions[it] }
        if (account == null && call.name == "refresh_token") account = call.tokens.firstNotNullOfOrNull { expired.remove(it) }
        if (call.name !in open && account == null) {
            val lapsed = call.tokens.any { it in expired || (it in ended && call.name != "refresh_token") }
            val (code, message) = if (lapsed) 401 to "session expired" else 403 to "authentication required"
            return reply(code, fail(message, "$code").apply { put("error", mapOf("code" to code, "message" to message)) })
        }
        val body = try {
            handler(call, account).toMutableMap()
        } catch (e: IllegalArgumentException) {
            fail(e.message ?: "bad request")
        } catch (e: Exception) {
            return reply(500, fail("stand-in failed: $e", "500"))
        }
        // a refusal still carries the "objects" the DTO declares non-null
        if (body["result"] == false && "objects" !in body) body["objects"] = emptyObjects(call.name, account)
        return reply(200, body)
    }

    private fun emptyObjects(name: String, account: Account?): Any? = when {
        name in setOf("update_user", "upload_attachment", "apply_to_branch") -> mapOf("next_auth_level" to (account?.authLevel ?: 0))
        name == "fetch_cn" || sheetOf(name) != null -> mapOf("cons" to emptyList<Any>())
        name == "status_list" -> mapOf("status" to emptyList<Any>())
        name == "fetchDriverTransaction" -> mapOf("total" to 0, "page" to 1, "rows" to emptyList<Any>())
        name == "fetchMessages" || name == "fetch_branch" -> emptyList<Any>()
        name == "send_otp" -> emptyMap<String, Any>()
        else -> null
    }

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    private fun reply(code: Int, body: Map<String, Any?>) = MockResponse()
        .setResponseCode(code)
        .setHeader("Content-Type", "application/json; charset=utf-8")
        .setBody(gson.toJson(body))

    private fun ok(message: String, vararg extra: Pair<String, Any?>) =
        mutableMapOf<String, Any?>("result" to true, "message" to message, "code" to "200").apply { putAll(extra) }

    private fun fail(message: String, code: String = "400", vararg extra: Pair<String, Any?>) =
        mutableMapOf<String, Any?>("result" to false, "message" to message, "code" to code).apply { putAll(extra) }

    private fun need(value: String?, what: String): String =
        value?.takeIf { it.isNotBlank() } ?: throw IllegalArgumentException("$what is required")

    private val routes: Map<String, (Call, Account?) -> Map<String, Any?>> = mapOf(
        // UserApi
        "send_otp" to ::sendOtp, "verify_otp" to ::verifyOtp, "login" to ::login,
        "refresh_token" to ::refreshToken, "logout" to ::logout, "update_token" to ::updateToken,
        "update_user" to ::updateUser, "upload_attachment" to ::uploadAttachment,
        "fetch_branch" to ::fetchBranch, "apply_to_branch" to ::applyToBranch,
        "changePassword" to ::changePassword, "updateProfilePic" to ::updateProfilePic,
        // ConsignmentsApi (plus /{type}, see sheetOf)
        "fetch_cn" to ::fetchCn, "status_list" to ::statusList, "update_status" to ::updateStatus,
        "resendPOD" to ::resendPod,
        // DriverApiService
        "fetchDriverCredit" to ::fetchCredit, "fetchDriverWithdrawable" to ::fetchWithdrawable,
        "fetchDriverTransaction" to ::transactions, "requestForSettleDriver" to ::withdraw,
        "fetchMessages" to ::fetchMessages, "sendSupportMessage" to ::support,
        // utility calls named after their Retrofit method
        "disableEnable" to ::disableEnable, "addGeo" to { c, a -> geo(c, a, false) },
        "submitAro" to { c, a -> geo(c, a, true) },
        "checkVersion" to ::checkVersion, "check_version" to ::checkVersion, "checkAppVersion" to ::checkVersion,
        "fetchReports" to ::reports,
    )

    // ---------------------------------------------------------------- auth and sign-up

    private fun sendOtp(call: Call, account: Account?): Map<String, Any?> {
        val mobile = need(call.s("mobile"), "mobile")
        if (!mobile.matches(Regex("09\\d{9}"))) return fail("mobile must be 11 digits starting 09", "422")
        val code = code4()
        otps[mobile] = Otp(code, System.currentTimeMillis() + 120_000)
        return ok("code sent to $mobile", "objects" to emptyMap<String, Any>())
    }

    private fun verifyOtp(call: Call, account: Account?): Map<String, Any?> {
        val mobile = need(call.s("mobile"), "mobile")
        val code = need(call.s("code"), "code")
        val otp = otps[mobile] ?: return fail("no code was sent to this number", "404", "objects" to null)
        if (otp.expiresAt < System.currentTimeMillis()) { otps.remove(mobile); return fail("code expired", "410", "objects" to null) }
        if (otp.code != code) return fail("wrong code", "401", "objects" to null)
        otps.remove(mobile)
        // an unknown number becomes a sign-up applicant at level 1 (personal info)
        val user = accounts.firstOrNull { it.phone == mobile } ?: Account(
            mobile, mobile, "", nextUserNo.getAndIncrement().toString(), "", "", "", "1", 1,
        ).also { accounts += it }
        return signedIn(user, "verified")
    }

    private fun login(call: Call, account: Account?): Map<String, Any?> {
        val username = need(call.s("user.username") ?: call.s("username"), "username")
        val password = need(call.s("user.password") ?: call.s("password"), "password")
        val user = accounts.firstOrNull { (it.username == username || it.phone == username) && it.password.isNotEmpty() }
        if (user == null || user.password != password) return fail("wrong username or password", "401", "objects" to null)
        return signedIn(user, "welcome ${user.fullName}")
    }

    private fun refreshToken(call: Call, account: Account?) = signedIn(account!!, "token refreshed")

    /** Issues a new session token; earlier tokens stay valid until /logout. */
    private fun signedIn(user: Account, message: String): Map<String, Any?> {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = user
        return ok(message, "code" to user.authLevel.toString(),
            "objects" to mapOf("user" to userJson(user, token), "next_auth_level" to user.authLevel))
    }

    private fun userJson(u: Account, token: String) = mapOf(
        "city_name" to driverExtra.cityName, "city_no" to driverExtra.cityNo, "full_name" to u.fullName,
        "last_login" to iso(System.currentTimeMillis()), "region_name" to driverExtra.regionName,
        "region_no" to driverExtra.regionNo, "status" to u.status, "token" to token, "user_code" to u.userCode,
        "user_name" to u.username, "user_no" to u.userNo, "access_level" to driverExtra.accessLevel,
        "mobile" to u.phone, "national_code" to u.nationalCode,
    )

    private fun logout(call: Call, account: Account?): Map<String, Any?> {
        call.tokens.forEach { sessions.remove(it) }
        return ok("logged out")
    }

    private fun updateToken(call: Call, account: Account?): Map<String, Any?> {
        account!!.fcmToken = need(call.s("token"), "token")
        return ok("token saved")
    }

    private fun level(a: Account, message: String) = ok(message, "objects" to mapOf("next_auth_level" to a.authLevel))

    private fun updateUser(call: Call, account: Account?): Map<String, Any?> {
        val a = account!!
        if (a.authLevel > 2) return fail("personal info is already registered", "409")
        val first = need(call.s("first_name"), "first_name")
        val last = need(call.s("last_name"), "last_name")
        val national = need(call.s("national_code"), "national_code")
        val password = need(call.s("password"), "password")
        if (password != call.s("confirm_password") && password != call.s("confirmPassword")) return fail("passwords do not match", "422")
        if (!national.matches(Regex("\\d{10}"))) return fail("national code must be 10 digits", "422")
        a.fullName = "$first $last"; a.nationalCode = national; a.password = password
        a.address = call.s("address") ?: ""
        call.s("mobile")?.takeIf { it.isNotBlank() }?.let { a.username = it }
        a.authLevel = maxOf(a.authLevel, 2)
        return level(a, "personal info saved")
    }

    private fun uploadAttachment(call: Call, account: Account?): Map<String, Any?> {
        val a = account!!
        if (a.authLevel !in 2..3) return fail(if (a.authLevel < 2) "personal info first" else "documents are already registered", "409")
        val types = call.form.filterKeys { it.endsWith("[type]") }
        val files = call.parts.filter { it.second != null }
        if (files.isEmpty()) return fail("no attachment received", "422")
        for ((name, _, data) in files) {
            val type = types[name.replace("[file]", "[type]")] ?: return fail("$name has no type", "422")
            if (type !in setOf("10", "11", "12", "13") || data.isEmpty()) return fail("bad attachment $type", "422")
            a.attachments[type] = data.size
        }
        if (a.attachments.size == 4) a.authLevel = maxOf(a.authLevel, 3)
        return level(a, "${a.attachments.size} of 4 documents received")
    }

    private fun fetchBranch(call: Call, account: Account?): Map<String, Any?> {
        val lat = need(call.s("geo.lat"), "geo.lat").toDouble()
        val lng = need(call.s("geo.lng"), "geo.lng").toDouble()
        val rows = seed.branches.sortedBy { (it.lat - lat) * (it.lat - lat) + (it.lng - lng) * (it.lng - lng) }.map {
            mapOf("id" to it.id.toString(), "name" to it.name,
                "location" to mapOf("lat" to it.lat.toString(), "lng" to it.lng.toString()), "imageUrl" to "")
        }
        return ok("${rows.size} branches", "objects" to rows)
    }

    private fun applyToBranch(call: Call, account: Account?): Map<String, Any?> {
        val a = account!!
        val ids = call.form.filterKeys { it.startsWith("branch_ids") }.values.map { it.trim().toInt() }.distinct()
        if (a.authLevel !in 3..4) return fail(if (a.authLevel < 3) "documents first" else "branch is already set", "409")
        if (ids.isEmpty() || ids.size > 5) return fail("choose 1 to 5 branches", "422")
        if (ids.any { id -> seed.branches.none { it.id == id } }) return fail("unknown branch", "404")
        a.branchIds.clear(); a.branchIds += ids
        a.authLevel = maxOf(a.authLevel, 4)
        return level(a, "request sent to ${ids.size} branches")
    }

    private fun changePassword(call: Call, account: Account?): Map<String, Any?> {
        val a = account!!
        val current = need(call.s("currentPassword"), "currentPassword")
        val password = need(call.s("password"), "password")
        if (current != a.password) return fail("current password is wrong", "401")
        if (password != call.s("confirmPassword")) return fail("passwords do not match", "422")
        if (password.length < 6) return fail("password must have at least 6 characters", "422")
        a.password = password
        return ok("password changed")
    }

    private fun updateProfilePic(call: Call, account: Account?): Map<String, Any?> {
        account!!.picture = need(call.s("file") ?: call.s("pic"), "file")
        return ok("picture saved")
    }

    // ---------------------------------------------------------------- consignments

    private fun sheetOf(name: String): String? = when (name.lowercase().replace("_", "").replace("-", "")) {
        "pickupsheet", "pickup" -> "pickup_sheet"
        "runsheet", "delivery" -> "runsheet"
        "returnsheet", "return" -> "return_sheet"
        "nsdsheet", "nsd" -> "nsd_sheet"
        else -> null
    }

    private fun mine(a: Account) = cons.filter { it.owner == a.userNo }

    private fun consReply(list: List<Con>, message: String) =
        ok(message, "objects" to mapOf("cons" to list.map(::conJson)), "result" to true)

    private fun sheet(call: Call, account: Account?): Map<String, Any?> {
        val sheet = sheetOf(call.name)!!
        val list = mine(account!!).filter { it.sheet == sheet }
        return consReply(list, "${list.size} consignments")
    }

    private fun fetchCn(call: Call, account: Account?): Map<String, Any?> {
        val key = need(call.s("requestID") ?: call.s("requestId") ?: call.s("consignment_no") ?: call.s("cn"), "requestID")
        val found = mine(account!!).filter { it.cn == key || "REF-${it.cn}" == key || "INV-${it.cn}" == key }.take(1)
        return if (found.isEmpty()) fail("consignment $key not found", "404")
        else consReply(found, "found")
    }

    private fun statusList(call: Call, account: Account?): Map<String, Any?> {
        val type = need(call.s("type"), "type")
        val negative = call.s("negative")?.let { it == "1" || it == "true" }
        val rows = seed.reasons.filter { it.type == type && (negative == null || it.negative == negative) }.map {
            mapOf("is_final" to if (it.isFinal) "1" else "0", "persian_short" to it.persianShort,
                "persian_note" to it.note, "english_note" to it.note, "code" to it.code, "id" to it.id,
                "attach_required" to it.attachRequired)
        }
        return ok("${rows.size} statuses", "objects" to mapOf("status" to rows))
    }

    /**
     * Moves a consignment by its new status: pickup_sheet --PU--> off the sheets (picked up);
     * runsheet/nsd_sheet --OK--> delivered; return_sheet/nsd_sheet --RO--> returned; a negative
     * delivery reason or WA on the runsheet --> nsd_sheet; a final negative pickup reason --> off the
     * pickup sheet; arrivals (ARO, ARD, ARR) and other reasons only change the status. Anything
     * else is refused. For OK/RO an order.signature of 4-8 digits is the customer's code and must
     * equal the one /resendPOD last sent (podFor); any other text there is the receiver's name.
     */
    private fun updateStatus(call: Call, account: Account?): Map<String, Any?> {
        val cn = need(call.s("order.consignment_no") ?: call.s("consignment_no"), "consignment_no")
        val status = need(call.s("order.status") ?: call.s("status"), "status")
        // order.signature holds the customer's code on the OTP path, else the receiver's name
        val signed = call.s("order.signature") ?: ""
        val otp = signed.takeIf { it.matches(Regex("\\d{4,8}")) } ?: ""
        val con = mine(account!!).firstOrNull { it.cn == cn } ?: return fail("consignment $cn not found", "404")
        val reason = seed.reasons.firstOrNull { it.code == status && it.negative }
        val target: String? = when {
            con.sheet == "" -> return fail("consignment $cn is already closed", "409")
            status in setOf("ARO", "ARD", "ARR") -> con.sheet
            con.sheet == "pickup_sheet" && status == "PU" -> ""
            con.sheet == "pickup_sheet" && reason?.type == "0" -> if (reason.isFinal) "" else con.sheet
            con.sheet in setOf("runsheet", "nsd_sheet") && status == "OK" -> ""
            con.sheet in setOf("return_sheet", "nsd_sheet") && status == "RO" -> ""
            con.sheet == "runsheet" && (status == "WA" || reason?.type == "1") -> "nsd_sheet"
            con.sheet in setOf("nsd_sheet", "return_sheet") && (status == "WA" || reason?.type == "1") -> con.sheet
            else -> null
        }
        if (target == null) return fail("status $status is not allowed on ${con.sheet}", "422")
        if (status in setOf("OK", "RO") && otp.isNotBlank() && otp != con.pod) return fail("customer code is wrong", "406")
        if (status == "OK" && otp.isEmpty() && con.seed.codeRequired) return fail("the customer's code is needed", "110")
        con.sheet = target
        con.status = status
        con.changedAt = System.currentTimeMillis()
        if (otp.isEmpty() && signed.isNotBlank()) con.receivedBy = signed
        con.signature = call.form["signature"] ?: con.signature
        con.documents = call.form["scanned_documents"] ?: con.documents
        con.history += "$status@${con.changedAt} geo=${call.s("order.geo.lat")},${call.s("order.geo.lng")}"
        return ok("status of $cn is now $status")
    }

    private fun resendPod(call: Call, account: Account?): Map<String, Any?> {
        val cn = need(call.s("consignment_no"), "consignment_no")
        val con = mine(account!!).firstOrNull { it.cn == cn } ?: return fail("consignment $cn not found", "404")
        if (con.sheet == "") return fail("consignment $cn is already closed", "409")
        con.pod = code4()
        return ok("code sent to ${con.seed.receiverMobile}")
    }

    private fun conJson(c: Con): Map<String, Any?> {
        val s = c.seed
        val fee = 85_000
        val driver = seed.driver
        val sender = mapOf("Address" to "Veldetra hub, Azadi Sq.", "Email" to null, "FullName" to "Veldetra Shop",
            "GEO" to mapOf("lat" to "35.6997", "lng" to "51.3380"), "Mobile" to "09120009999", "Phone" to "02100000000")
        val receiver = mapOf("Address" to s.address, "Email" to null, "FullName" to s.receiver,
            "GEO" to mapOf("lat" to s.lat.toString(), "lng" to s.lng.toString()), "Mobile" to s.receiverMobile, "Phone" to s.receiverMobile)
        return mapOf(
            "COD" to s.cod.toString(), "CityFrom" to driver.cityName, "CityTo" to driver.cityName,
            "ConsignmentNo" to c.cn, "Content" to s.content, "DeliveryMan" to driver.userCode,
            "ETA" to clock(c.etaAt), "Extra_From" to 0, "Extra_To" to 0, "Fuel_Charge" to 0, "Insurance" to 0,
            "InvoiceNo" to "INV-${c.cn}", "isPickup" to (c.sheet == "pickup_sheet"), "item" to listOf(s.content),
            "item_detail" to listOf(mapOf("name" to s.content, "o_id" to c.cn, "p_id" to "1", "qty" to "1", "reason" to emptyList<Any>())),
            "Negative" to seed.reasons.any { it.code == c.status && it.negative }, "Packing" to 0,
            "Payable" to (s.cod + fee).toString(), "PickupDate" to jalali(t0 - DAY), "PickupDateG" to iso(t0 - DAY),
            "PickupMan" to driver.userCode, "Receiver" to receiver, "Reference" to "REF-${c.cn}", "replace" to false,
            "return" to (c.sheet == "return_sheet"), "Sender" to sender, "Service_Charge" to fee.toString(),
            "ServiceType" to "Express", "state" to stateOf(c), "Status" to c.status, "TermsOfPayment" to 1,
            "Total" to fee, "Transport" to fee, "VAT" to 0, "Value" to s.cod.toString(), "Weight" to s.weight,
        )
    }

    /** The sheet, as the app's detail sheet reads it: 1 pickup, 2 runsheet, 3 return, 4 nsd; 0 = closed. */
    private fun stateOf(c: Con) = when (c.sheet) {
        "pickup_sheet" -> 1; "runsheet" -> 2; "return_sheet" -> 3; "nsd_sheet" -> 4; else -> 0
    }

    // ---------------------------------------------------------------- wallet, messages, support

    private fun balance(amount: Long) = mapOf("amount" to amount, "minimumAmount" to seed.minimumWithdraw)

    private fun fetchCredit(call: Call, account: Account?) = ok("credit", "objects" to balance(credit))

    private fun fetchWithdrawable(call: Call, account: Account?) = ok("withdrawable", "objects" to balance(withdrawable))

    private fun transactions(call: Call, account: Account?): Map<String, Any?> {
        val status = call.s("status") ?: ""
        val page = (call.s("page")?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val perPage = (call.s("rowPerPage")?.toIntOrNull() ?: 10).coerceAtLeast(1)
        val all = txns.filter { status.isBlank() || it.status == status }.sortedByDescending { it.at }
        val rows = all.drop((page - 1) * perPage).take(perPage).map {
            mapOf("type" to it.type, "date" to jalali(it.at), "value" to it.value, "desc" to it.desc, "status" to it.status)
        }
        return ok("${rows.size} transactions", "objects" to mapOf("total" to all.size, "page" to page, "rows" to rows))
    }

    private fun withdraw(call: Call, account: Account?): Map<String, Any?> {
        val raw = need(call.s("amount"), "amount")
        val amount = raw.filter { it.isDigit() }.toLongOrNull() ?: return fail("amount must be a number", "422")
        if (amount < seed.minimumWithdraw) return fail("amount is less than ${seed.minimumWithdraw}", "422")
        if (amount > withdrawable) return fail("amount is more than the withdrawable $withdrawable", "422")
        withdrawable -= amount
        credit -= amount
        txns += Txn(2, amount, "Settlement request", "pending", System.currentTimeMillis())
        return ok("withdrawal of $amount requested")
    }

    private fun fetchMessages(call: Call, account: Account?): Map<String, Any?> {
        val rows = messages.sortedByDescending { it.at }.map {
            mapOf("id" to it.id, "date" to jalali(it.at), "from" to it.from, "title" to it.title, "color" to it.color)
        }
        return ok("${rows.size} messages", "objects" to rows)
    }

    private fun support(call: Call, account: Account?): Map<String, Any?> {
        val title = call.s("title") ?: ""
        val body = call.s("body") ?: ""
        if (title.isBlank() && body.isBlank()) return fail("write a subject or a message", "422")
        supportList += SupportMessage(account!!.userNo, title, body, System.currentTimeMillis())
        return ok("message received, ticket #${supportList.size}")
    }

    // ---------------------------------------------------------------- utility calls

    private fun disableEnable(call: Call, account: Account?): Map<String, Any?> {
        val status = need(call.s("status"), "status")
        if (status != "0" && status != "1") return fail("status must be 0 (enable) or 1 (disable)", "422")
        account!!.status = status
        return ok(if (status == "0") "you are on duty" else "you are off duty")
    }

    private fun geo(call: Call, account: Account?, arrival: Boolean): Map<String, Any?> {
        val parts = need(call.s("geo"), "geo").split(",").map { it.trim().toDoubleOrNull() }
        val lat = parts.getOrNull(0); val lng = parts.getOrNull(1)
        if (parts.size != 2 || lat == null || lng == null || lat !in -90.0..90.0 || lng !in -180.0..180.0) {
            return fail("geo must be \"lat,lng\"", "422")
        }
        geoList += Geo(account!!.userNo, lat, lng, call.s("accuracy") ?: "0", call.s("speed") ?: "0",
            call.s("provider") ?: "", arrival, System.currentTimeMillis())
        return ok(if (arrival) "arrival at origin recorded" else "location saved")
    }

    private fun checkVersion(call: Call, account: Account?): Map<String, Any?> {
        val version = need(call.s("version") ?: call.s("versionNumber"), "version").toInt()
        val objects = mapOf("version" to seed.latestVersion, "url" to seed.updateUrl)
        return if (version < seed.minVersion) fail("please install version ${seed.latestVersion}", "426", "objects" to objects)
        else ok("version is up to date", "objects" to objects)
    }

    /** Counts the driver's consignments closed (or changed) inside the range; millis or seconds. */
    private fun reports(call: Call, account: Account?): Map<String, Any?> {
        fun ms(v: String?) = (v?.toDoubleOrNull()?.toLong() ?: 0L).let { if (it in 1 until 100_000_000_000L) it * 1000 else it }
        val a = ms(call.s("date_from")); val b = ms(call.s("date_to"))
        val from = minOf(a, b); val to = if (maxOf(a, b) == 0L) Long.MAX_VALUE else maxOf(a, b)
        val inRange = mine(account!!).filter { it.changedAt in from..to }
        val delivered = inRange.filter { it.status == "OK" }
        return ok("report", "objects" to mapOf(
            "total" to inRange.size.toString(),
            "ontime" to delivered.count { it.changedAt <= it.etaAt }.toString(),
            "return" to inRange.count { it.status == "RO" }.toString(),
            "delay" to delivered.count { it.changedAt > it.etaAt }.toString(),
        ))
    }

    private companion object {
        const val HOUR = 3_600_000L
        const val DAY = 24 * HOUR
        val tehran: ZoneId = ZoneId.of("Asia/Tehran")

        fun code4() = Random.nextInt(1000, 10000).toString()

        fun iso(ms: Long): String = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.US).format(Instant.ofEpochMilli(ms).atZone(tehran))

        /** "HH:mm" in this machine's zone: the app reads an ETA as a time of the device's day. */
        fun clock(ms: Long): String = DateTimeFormatter.ofPattern("HH:mm", Locale.US).format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()))

        /** Solar Hijri "yyyy/MM/dd HH:mm", as the app shows dates (e.g. "1404/04/22 14:33"). */
        fun jalali(ms: Long): String {
            val t = Instant.ofEpochMilli(ms).atZone(tehran)
            val gdm = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
            val gy = t.year; val gm = t.monthValue
            val gy2 = if (gm > 2) gy + 1 else gy
            var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + t.dayOfMonth + gdm[gm - 1]
            var jy = -1595 + 33 * (days / 12053); days %= 12053
            jy += 4 * (days / 1461); days %= 1461
            if (days > 365) { jy += (days - 1) / 365; days = (days - 1) % 365 }
            val jm = if (days < 186) 1 + days / 31 else 7 + (days - 186) / 30
            val jd = 1 + if (days < 186) days % 31 else (days - 186) % 30
            return String.format(Locale.US, "%04d/%02d/%02d %02d:%02d", jy, jm, jd, t.hour, t.minute)
        }
    }
}
