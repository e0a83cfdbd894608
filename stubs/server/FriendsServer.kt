/*
 * Stand-in for the app's backends (the friends API at `api.example` and the Habit-Game backend at
 * `backend.example`, with its auth token route): a small in-memory HTTP server on 127.0.0.1 built
 * on the JDK's com.sun.net.httpserver. It keeps what is posted and answers from it. The app points
 * at it through the "api.base" / "game.base" settings (see ApiBase). Start it standalone with
 * `main(port, seedFile)`; tests start it on port 0 and read `baseUrl`.
 */
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.util.Base64
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** An error answer: the status code and the text sent as `{"error": message}`. */
class HttpError(val code: Int, message: String, val errorCode: String? = null) : Exception(message)

class FriendsServer(seed: File? = null, port: Int = 0) {
    private val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    // Every map is keyed by id; a record is the JSON object as stored and answered.
    val users = LinkedHashMap<String, JsonObject>()
    val groups = LinkedHashMap<String, JsonObject>()
    val events = LinkedHashMap<String, JsonObject>()
    val invites = LinkedHashMap<String, JsonObject>()
    val expenses = LinkedHashMap<String, JsonObject>()
    val clips = LinkedHashMap<String, JsonObject>()
    val polls = LinkedHashMap<String, JsonObject>()
    val shopping = LinkedHashMap<String, JsonObject>()
    /** "Ich geh einkaufen" notices: who is going shopping for which group, and when. */
    val shoppingPings = ArrayList<JsonObject>()
    val feedback = LinkedHashMap<String, MutableMap<String, JsonObject>>()
    val bugs = LinkedHashMap<String, JsonObject>()
    val ratings = LinkedHashMap<String, JsonObject>()
    val checkins = LinkedHashMap<String, JsonObject>()
    /** Check-in requests, (who wants to watch, whom). */
    val checkinRequests = ArrayList<Pair<String, String>>()
    val free = ArrayList<JsonObject>()
    val busy = LinkedHashMap<String, JsonObject>()
    val devices = LinkedHashMap<String, String>()
    val tokens = LinkedHashMap<String, String>()
    val tickets = LinkedHashMap<String, String>()
    val gameSessions = LinkedHashMap<String, String>()
    /** Access tokens' expiry (epoch millis); the game's player of each friends user; game accounts by e-mail. */
    val gameExpiry = LinkedHashMap<String, Long>()
    val players = LinkedHashMap<String, String>()
    val gameAccounts = LinkedHashMap<String, JsonObject>()
    val habits = LinkedHashMap<String, MutableList<JsonObject>>()
    val habitLog = LinkedHashMap<String, MutableList<JsonObject>>()
    private var habitIds = 0
    /** Friends as unordered pairs, open requests as (from, to), reports as posted with their reporter. */
    val friendships = LinkedHashSet<Set<String>>()
    val friendRequests = LinkedHashSet<Pair<String, String>>()
    val reports = ArrayList<JsonObject>()
    /** Calendar subscription tokens: each reads the groups of one user, and nothing else. */
    val calendarTokens = LinkedHashMap<String, String>()
    /** Event photos' JPEG bytes by "eventId/photoId" (the photo service). */
    val photoBytes = LinkedHashMap<String, ByteArray>()
    /** Clips' pictures (JPEG bytes) by clip id. */
    val clipImages = LinkedHashMap<String, ByteArray>()
    /** Events' pictures (JPEG bytes) by event id, as the editor sends them ("photo"). */
    val eventImages = LinkedHashMap<String, ByteArray>()
    /** Profile pictures (JPEG bytes, PUT api/me/avatar) by the name their `avatar` address ends in. */
    val avatarImages = LinkedHashMap<String, ByteArray>()

    init {
        seed?.takeIf { it.exists() }?.let { file ->
            val root = Json.parseToJsonElement(file.readText()).jsonObject
            root["users"]?.jsonArray?.forEach { users[it.id] = it.jsonObject }
            root["groups"]?.jsonArray?.forEach { groups[it.id] = it.jsonObject }
            root["events"]?.jsonArray?.forEach { events[it.id] = it.jsonObject }
            root["invites"]?.jsonArray?.forEach { invites[it.jsonObject.str("code")!!] = it.jsonObject }
            root["gameAccounts"]?.jsonArray?.forEach { gameAccounts[it.jsonObject.str("email")!!] = it.jsonObject }
            root["clips"]?.jsonArray?.forEach { clips[it.id] = it.jsonObject }
            root["shopping"]?.jsonArray?.forEach { shopping[it.id] = it.jsonObject }
            root["devices"]?.jsonArray?.forEach { devices[it.jsonObject.str("token")!!] = it.jsonObject.str("userId")!! }
        }
        http.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): FriendsServer = apply { http.start() }

    fun stop() = http.stop(0)

    /** Signs a user in directly (for a test or the start): returns a fresh bearer token. */
    fun issueToken(userId: String): String = UUID.randomUUID().toString().also { tokens[it] = userId }

    @Volatile
    private var requestHost = ""

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.rawPath.trim('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val text = exchange.requestBody.readBytes().decodeToString()
        val auth = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        requestHost = exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:$port"
        val segments = path.split('/')
        // Bytes served without a token, by their (unguessable) ids: the content type and the bytes,
        // null where none are stored (404).
        val served: Pair<String, ByteArray?>? = synchronized(this) {
            when {
                method != "GET" -> null
                // A clip's picture (when it was saved with one), by the clip's id.
                segments.size == 4 && segments[1] == "clips" && segments[3] == "image" -> "image/jpeg" to clipImages[segments[2]]
                // An event's own picture, by the event's id (the plan tab's cards and the event detail).
                segments.size == 4 && segments[1] == "events" && segments[3] == "image" -> "image/jpeg" to eventImages[segments[2]]
                // A profile picture, by its name, as the `avatar` address names it.
                segments.size == 3 && segments[1] == "avatars" -> "image/jpeg" to avatarImages[segments[2]]
                // The photo service hands out an event photo's bytes by its ids, as an image.
                segments.size == 5 && segments[1] == "events" && segments[3] == "photos" -> "image/jpeg" to photoBytes["${segments[2]}/${segments[4]}"]
                // A group's calendar subscription (POST api/groups/{id}/calendar hands out the link): its events as iCalendar.
                segments.size == 3 && segments[1] == "calendar" ->
                    "text/calendar" to calendar(segments[2].removeSuffix(".ics"), calendarTokens[query["token"]])?.toByteArray()
                else -> null
            }
        }
        if (served != null) {
            val (type, bytes) = served
            exchange.responseHeaders.add("Content-Type", type)
            exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1)
            exchange.responseBody.use { if (bytes != null) it.write(bytes) }
            return
        }
        val (code, answer) = try {
            val body = parseBody(text)
            synchronized(this) { 200 to route(method, path.split('/'), query, body, auth) }
        } catch (e: HttpError) {
            e.code to buildJsonObject { put("error", e.message); e.errorCode?.let { put("error_code", it); put("msg", e.message) } }
        } catch (e: Exception) {
            400 to buildJsonObject { put("error", e.message ?: e.toString()) }
        }
        val bytes = withoutNulls(answer).toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    // A JSON body, or a form body (`share=false`) read as a JSON object of strings.
    private fun parseBody(text: String): JsonObject = when {
        text.isBlank() -> JsonObject(emptyMap())
        text.trimStart().startsWith("{") -> Json.parseToJsonElement(text).jsonObject
        else -> JsonObject(text.split('&').associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to JsonPrimitive(URLDecoder.decode(it.substringAfter('='), "UTF-8"))
        })
    }

    private fun user(auth: String?): String = tokens[auth] ?: throw HttpError(401, "Nicht angemeldet.")

    private fun player(auth: String?): String = gameSessions[auth]?.takeIf { (gameExpiry[auth] ?: 0L) > System.currentTimeMillis() }
        ?: throw HttpError(401, "Keine Sitzung.")

    private fun route(method: String, p: List<String>, q: Map<String, String>, body: JsonObject, auth: String?): JsonElement {
        val ok = JsonObject(emptyMap())
        val route = "$method ${p.joinToString("/")}"
        when {
            route == "POST api/join" -> return join(body, tokens[auth])
            route == "POST api/signup" -> return signUp(body)
            // The game's sign-in service is on the host the game asked (its own name for this machine).
            route == "GET api/mobile/config" -> return buildJsonObject { put("supabaseUrl", "http://$requestHost"); put("supabaseKey", "local") }
            route == "POST api/mobile/friends/login" -> return gameLogin(body)
            route == "POST auth/v1/token" -> return gameToken(q["grant_type"], body)
            route == "POST api/mobile/friends/link" -> return gameLink(body, player(auth))
            // Looking up an invite code works signed out: the join screen shows the group's name.
            method == "GET" && p.size == 3 && p[1] == "invites" -> return invites[p[2].uppercase()]
                ?.let { merge(it, obj("groupName" to (groups[it.str("groupId")]?.get("name") ?: JsonNull),
                    "inviterName" to (users[it.str("createdBy")]?.get("name") ?: JsonNull))) }
                ?: throw HttpError(404, "Diesen Code gibt es nicht.")
            p.size > 1 && p[1] in setOf("players", "game", "mobile", "together") && !(p[1] == "game" && p.getOrNull(2) == "ticket") ->
                return game(method, p, q, body, player(auth))
        }
        val me = user(auth)
        when (route) {
            "GET api/home" -> return home(me)
            "DELETE api/devices" -> { devices.remove(q["token"]); return ok }
            "POST api/devices", "PUT api/devices" -> { devices[body.str("token")!!] = me; return ok }
            "POST api/invites" -> return invite(me, body)
            "PUT api/busy", "POST api/busy" -> { busy[me] = body; return ok }
            "POST api/polls/levels" -> return levels(body.str("groupId"))
            "POST api/suggest" -> return suggest(body.str("groupId"))
            "POST api/draft" -> return draft(body)
            "PUT api/rating" -> { ratings[me] = body; return ok }
            "GET api/shopping" -> return buildJsonObject { put("items", JsonArray(shopping.values.filter { canSee(me, it.str("groupId")) })) }
            "POST api/shopping/ping" -> {
                if (!canSee(me, body.str("groupId"))) throw HttpError(403, "Nicht in dieser Gruppe.")
                shoppingPings.add(obj("groupId" to (body["groupId"] ?: JsonNull), "userId" to JsonPrimitive(me), "at" to JsonPrimitive(Instant.now().toString())))
                return ok
            }
            "GET api/clips" -> return buildJsonObject { put("clips", JsonArray(clips.values.filter { canSee(me, it.str("groupId")) })) }
            "GET api/checkin" -> return checkin(me)
            "PUT api/checkin" -> { checkins[me] = merge(checkins[me] ?: ok, body); return checkinAccepted(me) }
            "DELETE api/checkin" -> { checkins.remove(me); checkinRequests.removeAll { it.second == me }; return checkin(me) }
            "GET api/memories" -> return buildJsonObject { put("memories", JsonArray(memories(me))) }
            "GET api/money" -> return money(me)
            "POST api/receipts" -> return readReceipt(Base64.getDecoder().decode(body.str("jpeg") ?: ""))
            "POST api/friends/find" -> return buildJsonObject {
                if (body.str("handle").orEmpty().length < 3) throw HttpError(400, "Der Nutzername ist zu kurz.")
                put("user", users.values.firstOrNull { it.str("handle") == body.str("handle") }?.let(::profile) ?: JsonNull)
            }
            "PUT api/me" -> { checkHandle(me, body.str("handle")); users[me] = merge(users.getValue(me), body); return ok }
            "DELETE api/me" -> {
                users.remove(me); tokens.values.removeAll { it == me }
                groups.replaceAll { _, g -> merge(g, obj("memberIds" to JsonArray(g.ids("memberIds").filter { it != me }.map(::JsonPrimitive)))) }
                return ok
            }
            "PUT api/me/avatar" -> {
                val name = "avatar-$me-${UUID.randomUUID()}"
                avatarImages[name] = Base64.getDecoder().decode(body.str("jpeg") ?: "")
                users[me] = merge(users.getValue(me), obj("avatar" to JsonPrimitive("${baseUrl}api/avatars/$name"))); return ok
            }
            "POST api/me/google" -> { users[me] = merge(users.getValue(me), obj("googleLinked" to JsonPrimitive(true))); return ok }
            "DELETE api/me/avatar" -> { users[me] = JsonObject(users.getValue(me) - "avatar"); return ok }
            "GET api/game/ticket" -> return buildJsonObject { put("ticket", ticket(me, null)) }
            "GET api/game/ticket/" + p.getOrNull(3) -> return buildJsonObject { put("ticket", ticket(me, p[3])) }
            "POST api/reports" -> { reports.add(merge(body, obj("reporterId" to JsonPrimitive(me)))); return ok }
        }
        if (p.size == 4 && p[1] == "checkin" && p[2] in setOf("asked", "requests")) return checkinRequest(me, method, p[2], p[3])
        val id = p.getOrNull(2) ?: throw HttpError(404, "Unbekannter Pfad: $route")
        when ("$method ${p[1]}" + if (p.size > 3) "/" + p.drop(3).joinToString("/") { if (it == p.last() && p.size > 4) "*" else it } else "") {
            "PUT blocks" -> {
                val blocked = (users.getValue(me)["blockedUserIds"] as? JsonArray).orEmpty().map { it.jsonPrimitive.content }
                users[me] = merge(users.getValue(me), obj("blockedUserIds" to JsonArray((blocked + id).distinct().map(::JsonPrimitive)))); return ok
            }
            // A request to someone who already asked the user accepts it; DELETE ends a friendship or a request either way.
            "PUT friends" -> {
                check(id != me && id in users, 404)
                if (friendRequests.remove(id to me)) friendships.add(setOf(me, id))
                else if (setOf(me, id) !in friendships) friendRequests.add(me to id)
                return ok
            }
            "DELETE friends" -> { friendships.remove(setOf(me, id)); friendRequests.remove(me to id); friendRequests.remove(id to me); return ok }
            "DELETE blocks" -> {
                val blocked = (users.getValue(me)["blockedUserIds"] as? JsonArray).orEmpty().filter { it.jsonPrimitive.content != id }
                users[me] = merge(users.getValue(me), obj("blockedUserIds" to JsonArray(blocked))); return ok
            }
            "PUT events" -> return saveEvent(me, id, body)
            "DELETE events" -> { check(events[id]?.str("createdBy") == me, 403); events.remove(id); return ok }
            "PUT events/rsvp" -> return updateEvent(id) { rsvp(it, me, body.str("status")!!, null) }
            "PUT events/rsvp/*" -> return updateEvent(id) {
                check(it.str("createdBy") == me, 403)
                val approved = body["approved"]?.jsonPrimitive?.booleanOrNull
                rsvp(it, p[4], it.list("rsvps").firstOrNull { r -> r.str("userId") == p[4] }?.str("status") ?: "yes", approved)
            }
            "PUT events/comments/*", "POST events/comments/*" -> return updateEvent(id) { e ->
                val old = e.list("comments").firstOrNull { it.str("id") == p[4] }
                val comment = obj("id" to JsonPrimitive(p[4]), "authorId" to JsonPrimitive(me), "text" to body["text"]!!,
                    "createdAt" to (old?.get("createdAt") ?: JsonPrimitive(Instant.now().toString())), "edited" to JsonPrimitive(old != null))
                // An edited comment keeps its place; a new one comes last.
                val comments = e.list("comments")
                merge(e, obj("comments" to JsonArray(if (old == null) comments + comment else comments.map { if (it.str("id") == p[4]) comment else it })))
            }
            "DELETE events/comments/*" -> return updateEvent(id) { e ->
                merge(e, obj("comments" to JsonArray(e.list("comments").filter { it.str("id") != p[4] })))
            }
            "PUT events/reactions" -> return updateEvent(id) { e ->
                val commentId = body.str("commentId")
                val rest = e.list("reactions").filterNot { it.str("memberId") == me && it.str("commentId") == commentId }
                val same = e.list("reactions").any { it.str("memberId") == me && it.str("commentId") == commentId && it.str("emoji") == body.str("emoji") }
                // Sending the same emoji again takes the reaction back.
                val added = if (same || body.str("emoji") == null) rest else rest + obj("memberId" to JsonPrimitive(me), "emoji" to body["emoji"]!!,
                    "commentId" to (body["commentId"] ?: JsonNull))
                merge(e, obj("reactions" to JsonArray(added)))
            }
            "PUT events/photos/*" -> return updateEvent(id) { e ->
                photoBytes["$id/${p[4]}"] = Base64.getDecoder().decode(body.str("jpeg") ?: "")
                val photo = obj("id" to JsonPrimitive(p[4]), "userId" to JsonPrimitive(me), "takenAt" to (body["takenAt"] ?: JsonNull),
                    "hash" to (body["hash"] ?: JsonNull), "size" to JsonPrimitive(Base64.getDecoder().decode(body.str("jpeg") ?: "").size))
                merge(e, obj("photos" to JsonArray(e.list("photos").filter { it.str("id") != p[4] } + photo)))
            }
            "DELETE events/photos/*" -> return updateEvent(id) { e ->
                // The uploader and the event's creator may delete a photo.
                check(e.str("createdBy") == me || e.list("photos").any { it.str("id") == p[4] && it.str("userId") == me }, 403)
                photoBytes.remove("$id/${p[4]}")
                merge(e, obj("photos" to JsonArray(e.list("photos").filter { it.str("id") != p[4] })))
            }
            "PUT free" -> {
                free.removeAll { it.str("memberId") == me && it.str("day") == id }
                if (body.str("state") == "free") free.add(obj("memberId" to JsonPrimitive(me), "day" to JsonPrimitive(id), "note" to (body["note"] ?: JsonNull)))
                return ok
            }
            // A new poll counts its creator as voting for every day.
            "PUT polls" -> { polls[id] = merge(polls[id] ?: obj("id" to JsonPrimitive(id), "createdBy" to JsonPrimitive(me),
                "votes" to obj(me to (body["days"] ?: JsonArray(emptyList())))), body); return ok }
            "DELETE polls" -> { polls.remove(id); return ok }
            "PUT polls/votes" -> {
                val poll = polls[id] ?: throw HttpError(404, "Umfrage gibt es nicht.")
                val votes = (poll["votes"]?.jsonObject ?: JsonObject(emptyMap())) + (me to body["days"]!!)
                polls[id] = merge(poll, obj("votes" to JsonObject(votes)))
                return ok
            }
            "POST polls/decide" -> {
                val poll = polls[id] ?: throw HttpError(404, "Umfrage gibt es nicht.")
                val day = body.str("day")!!
                val eventId = body.str("eventId") ?: UUID.randomUUID().toString()
                polls[id] = merge(poll, obj("decided" to JsonPrimitive(day), "eventId" to JsonPrimitive(eventId)))
                // At the poll's time, else all day; those who voted for the day are coming.
                val time = poll.str("time")?.let { LocalTime.parse(it) }
                saveEvent(me, eventId, obj("title" to (poll["title"] ?: JsonPrimitive("Treffen")), "emoji" to (poll["emoji"] ?: JsonNull),
                    "startsAt" to JsonPrimitive(LocalDate.parse(day).atTime(time ?: LocalTime.MIDNIGHT).atZone(java.time.ZoneId.systemDefault()).toInstant().toString()),
                    "allDay" to JsonPrimitive(time == null), "groupIds" to JsonArray(listOfNotNull(poll["groupId"]))))
                val voters = poll["votes"]?.jsonObject.orEmpty().filterValues { days -> days.jsonArray.any { it.jsonPrimitive.content == day } }.keys
                events[eventId] = voters.fold(events.getValue(eventId)) { event, voter -> rsvp(event, voter, "yes", null) }
                return ok
            }
            "GET feedback" -> return buildJsonObject {
                val all = feedback[id].orEmpty()
                put("entry", all[me] ?: JsonNull)
                val stars = all.values.mapNotNull { it["stars"]?.jsonPrimitive?.intOrNull }
                if (stars.isNotEmpty()) put("average", stars.average())
                put("count", stars.size)
                put("reviews", JsonArray(all.filterKeys { it != me }.map { (memberId, entry) ->
                    merge(entry, obj("memberId" to JsonPrimitive(memberId), "name" to (users[memberId]?.get("name") ?: JsonPrimitive("?"))))
                }))
            }
            "PUT feedback" -> { feedback.getOrPut(id) { LinkedHashMap() }[me] = body; return ok }
            "PUT bugs" -> { bugs[id] = merge(body, obj("userId" to JsonPrimitive(me))); return ok }
            "POST clips", "PUT clips" -> {
                // The app files and filters clips by their category, which is the group they were saved to.
                clips[id] = obj("id" to JsonPrimitive(id), "url" to body["url"]!!, "groupId" to (body["groupId"] ?: JsonNull),
                    "category" to (body["groupId"] ?: JsonNull),
                    "owner" to JsonPrimitive(me), "kind" to JsonPrimitive("link"), "title" to body["url"]!!, "createdAt" to JsonPrimitive(Instant.now().toString()))
                // What a link preview would fill in (kind, title, description, recipe...) is kept when it is sent along.
                clips[id] = merge(clips[id]!!, JsonObject(body.filterKeys { it in setOf("kind", "type", "title", "description", "recipe", "source", "icon") }))
                // A clip saved with a picture (base64 JPEG) gets an imageId; the picture is served under api/clips/{id}/image.
                body.str("image")?.let { clipImages[id] = Base64.getDecoder().decode(it)
                    clips[id] = merge(clips[id]!!, obj("imageId" to JsonPrimitive(System.currentTimeMillis()))) }
                return ok
            }
            "DELETE clips" -> { clips.remove(id); return ok }
            "PUT expenses" -> { expenses[id] = merge(body, obj("id" to JsonPrimitive(id), "createdBy" to JsonPrimitive(me))); return ok }
            "DELETE expenses" -> { expenses.remove(id); return ok }
            "PUT shopping" -> { shopping[id] = merge(body, obj("id" to JsonPrimitive(id))); return ok }
            "DELETE shopping" -> { shopping.remove(id); return ok }
            "PUT groups" -> {
                val old = groups[id]
                check(old == null || me in old.ids("adminIds"), 403)
                val fresh = obj("id" to JsonPrimitive(id), "memberIds" to JsonArray(listOf(JsonPrimitive(me))), "adminIds" to JsonArray(listOf(JsonPrimitive(me))))
                groups[id] = merge(old ?: fresh, body)
                return ok
            }
            "DELETE groups" -> { check(me in groups[id]?.ids("adminIds").orEmpty(), 403); groups.remove(id); return ok }
            "DELETE groups/members" -> {
                val group = groups[id] ?: throw HttpError(404, "Gruppe gibt es nicht.")
                groups[id] = merge(group, obj("memberIds" to JsonArray(group.ids("memberIds").filter { it != me }.map(::JsonPrimitive))))
                return ok
            }
            // A personal link (not to be passed on) to subscribe to the group's events.
            "POST groups/calendar" -> {
                check(me in groups[id]?.ids("memberIds").orEmpty(), 403)
                val token = UUID.randomUUID().toString().also { calendarTokens[it] = me }
                return buildJsonObject { put("url", "${baseUrl.replaceFirst("http", "webcal")}api/calendar/$id.ics?token=$token") }
            }
            "GET game/ticket" -> return buildJsonObject { put("ticket", ticket(me, id)) }
            "PUT checkin" -> {
                // api/checkin/{date}: the day's answer, {mood}.
                val mine = checkins[me] ?: JsonObject(emptyMap())
                val entry = obj("date" to JsonPrimitive(id), "mood" to body["mood"]!!, "alerts" to JsonArray(emptyList()))
                checkins[me] = merge(mine, obj("entries" to JsonArray(mine.list("entries").filter { it.str("date") != id } + entry)))
                return checkin(me)
            }
        }
        throw HttpError(404, "Unbekannter Pfad: $route")
    }

    /** A handle is 3 to 20 of a-z, 0-9, dot and underscore, and no one else's. */
    private fun checkHandle(me: String, handle: String?) {
        if (handle == null) return
        if (!Regex("[a-z0-9._]{3,20}").matches(handle)) throw HttpError(400, "Der Nutzername darf nur a–z, 0–9, . und _ enthalten (3–20 Zeichen).")
        if (users.values.any { it.str("handle") == handle && it.id != me }) throw HttpError(409, "Diesen Nutzernamen gibt es schon.")
    }

    /** The group's events as iCalendar, for a member's token; null for anyone else. */
    private fun calendar(groupId: String, me: String?): String? {
        if (me == null || me !in groups[groupId]?.ids("memberIds").orEmpty()) return null
        fun stamp(instant: String) = instant.replace("-", "").replace(":", "").substringBefore('.').removeSuffix("Z") + "Z"
        val lines = mutableListOf("BEGIN:VCALENDAR", "VERSION:2.0", "PRODID:-//friends stand-in//DE")
        for (e in events.values.filter { groupId in it.ids("groupIds") }) {
            val start = e.str("startsAt") ?: continue
            lines += listOfNotNull("BEGIN:VEVENT", "UID:${e.id}", "DTSTART:${stamp(start)}", e.str("endsAt")?.let { "DTEND:${stamp(it)}" },
                "SUMMARY:${e.str("title").orEmpty()}", e.str("location")?.let { "LOCATION:$it" }, "END:VEVENT")
        }
        return (lines + "END:VCALENDAR").joinToString("\r\n", postfix = "\r\n")
    }

    private fun friendsOf(me: String) = friendships.filter { me in it }.map { pair -> pair.first { it != me } }

    private fun check(condition: Boolean, code: Int) { if (!condition) throw HttpError(code, "Das darfst du nicht.") }

    // ── Accounts ─────────────────────────────────────────────────────────────

    /** A signed-in caller (redeeming a code in the app) joins the group as themselves. */
    private fun join(body: JsonObject, signedIn: String?): JsonObject {
        val invite = invites[body.str("code")?.trim()?.uppercase()] ?: throw HttpError(404, "Diesen Code gibt es nicht.")
        val userId = signedIn ?: newUser(body, null)
        val groupId = invite.str("groupId") ?: ""
        groups[groupId]?.let { g -> groups[groupId] = merge(g, obj("memberIds" to JsonArray((g.ids("memberIds") + userId).distinct().map(::JsonPrimitive)))) }
        invite.str("eventId")?.let { eventId -> events[eventId]?.let { events[eventId] = rsvp(it, userId, "maybe", null) } }
        invite.str("checkin")?.let { checkinInvite(it, invite.str("createdBy")!!, userId) }
        return buildJsonObject {
            put("userId", userId)
            put("authToken", issueToken(userId))
            put("groupName", groups[groupId]?.str("name"))
        }
    }

    /**
     * The Google sign-in stand-in's id token: either a JWT-shaped `header.payload.signature` whose
     * base64url payload is JSON with "email" (and optionally "name"), or text ending in an e-mail
     * address (the Google sign-in stand-in's "google-test:<email>").
     * A known e-mail signs that user in again.
     */
    private fun signUp(body: JsonObject): JsonObject {
        val token = body.str("googleToken").orEmpty()
        val claims = token.split('.').takeIf { it.size == 3 }?.let {
            runCatching { Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(it[1]))).jsonObject }.getOrNull()
        }
        val email = claims?.str("email") ?: token.substringAfterLast(':').takeIf { '@' in it } ?: throw HttpError(401, "Die Google-Anmeldung ist ungültig.")
        val userId = users.values.firstOrNull { it.str("email") == email }?.id
            ?: newUser(body, email, claims?.str("name") ?: email.substringBefore('@'))
        return buildJsonObject { put("userId", userId); put("authToken", issueToken(userId)) }
    }

    private fun newUser(body: JsonObject, email: String?, fallbackName: String = "Neu"): String {
        val id = "u-" + UUID.randomUUID().toString().take(8)
        val name = body.str("name") ?: fallbackName
        users[id] = obj("id" to JsonPrimitive(id), "name" to JsonPrimitive(name), "emoji" to (body["emoji"] ?: JsonNull),
            "handle" to JsonPrimitive(name.lowercase().filter { it.isLetterOrDigit() } + id.takeLast(3)), "email" to (email?.let(::JsonPrimitive) ?: JsonNull))
        body.str("token")?.let { devices[it] = id }
        return id
    }

    private fun profile(user: JsonObject) = JsonObject(user - "email")

    private fun invite(me: String, body: JsonObject): JsonObject {
        val groupId = body.str("groupId")
        check(groupId == null || me in groups[groupId]?.ids("memberIds").orEmpty(), 403)
        val code = UUID.randomUUID().toString().filter { it.isLetterOrDigit() }.take(8).uppercase()
        invites[code] = merge(body, obj("code" to JsonPrimitive(code), "createdBy" to JsonPrimitive(me)))
        // The link the app opens (its manifest takes friends://join) and its QR scan reads.
        return buildJsonObject { put("code", code); put("link", "friends://join?code=$code" + (body.str("eventId")?.let { "&event=$it" } ?: "")) }
    }

    // ── Home snapshot ────────────────────────────────────────────────────────

    private fun canSee(me: String, groupId: String?) = groupId == null || me in groups[groupId]?.ids("memberIds").orEmpty()

    private fun myGroups(me: String) = groups.values.filter { me in it.ids("memberIds") }

    /** People the user shares a group or an event with, the user included. */
    private fun contactIds(me: String): Set<String> =
        (myGroups(me).flatMap { it.ids("memberIds") } + visibleEvents(me).flatMap { e -> e.list("rsvps").mapNotNull { it.str("userId") } } + me +
            friendsOf(me) + friendRequests.filter { me in it.toList() }.flatMap { it.toList() }).toSet()

    private fun visibleEvents(me: String) = events.values.filter { e ->
        e.str("createdBy") == me || e.ids("groupIds").any { canSee(me, it) } || me in e.ids("inviteeIds") ||
            e.list("rsvps").any { it.str("userId") == me }
    }

    fun home(me: String): JsonObject {
        val contacts = contactIds(me)
        return obj(
            "user" to profile(users[me] ?: throw HttpError(401, "Konto gibt es nicht mehr.")),
            "contacts" to JsonArray(contacts.mapNotNull { users[it] }.map(::profile)),
            "events" to JsonArray(visibleEvents(me).sortedBy { it.str("startsAt") }),
            "categories" to JsonArray(myGroups(me)),
            "holidays" to JsonArray(free.filter { it.str("memberId") in contacts }),
            "polls" to JsonArray(polls.values.filter { canSee(me, it.str("groupId")) }.map(::pollView)),
            "shopping" to JsonArray(shopping.values.filter { canSee(me, it.str("groupId")) }),
            "friends" to JsonArray(friendsOf(me).map(::JsonPrimitive)),
            "requests" to obj("incoming" to JsonArray(friendRequests.filter { it.second == me }.map { JsonPrimitive(it.first) }),
                "outgoing" to JsonArray(friendRequests.filter { it.first == me }.map { JsonPrimitive(it.second) })),
        )
    }

    private fun updateEvent(id: String, change: (JsonObject) -> JsonObject): JsonObject {
        events[id] = change(events[id] ?: throw HttpError(404, "Termin gibt es nicht."))
        return JsonObject(emptyMap())
    }

    private fun saveEvent(me: String, id: String, body: JsonObject): JsonObject {
        val old = events[id]
        check(old == null || old.str("createdBy") == me, 403)
        val fresh = obj("id" to JsonPrimitive(id), "createdBy" to JsonPrimitive(me), "createdAt" to JsonPrimitive(Instant.now().toString()),
            "rsvps" to JsonArray(listOf(obj("userId" to JsonPrimitive(me), "status" to JsonPrimitive("yes")))))
        // "quiet" and "photo"/"message" steer notifications and the picture and are not stored as fields.
        // A flyer found through a link becomes the picture too.
        val picture = if (body["photo"] != null || body["flyer"] != null) obj("image" to JsonPrimitive(System.currentTimeMillis())) else JsonObject(emptyMap())
        events[id] = merge(merge(old ?: fresh, JsonObject(body - setOf("quiet", "photo", "message", "id", "createdBy", "flyer"))), picture)
        body.str("photo")?.let { eventImages[id] = Base64.getDecoder().decode(it) }
        return JsonObject(emptyMap())
    }

    private fun rsvp(event: JsonObject, userId: String, status: String, approved: Boolean?): JsonObject {
        val entry = obj("userId" to JsonPrimitive(userId), "status" to JsonPrimitive(status), "approved" to (approved?.let(::JsonPrimitive) ?: JsonNull))
        return merge(event, obj("rsvps" to JsonArray(event.list("rsvps").filter { it.str("userId") != userId } + entry)))
    }

    private fun memories(me: String) = visibleEvents(me).filter { e ->
        e.list("photos").isNotEmpty() && Instant.parse(e.str("startsAt")).isBefore(Instant.now())
    }

    // ── Money ────────────────────────────────────────────────────────────────

    /** Each member's share of an expense in cents, by items, explicit shares, weights or equally. */
    private fun shares(e: JsonObject): Map<String, Int> {
        val total = e.int("amountCents")
        val out = LinkedHashMap<String, Int>()
        fun split(cents: Int, ids: List<String>) = ids.forEachIndexed { i, m ->
            out[m] = (out[m] ?: 0) + cents / ids.size + if (i < cents % ids.size) 1 else 0
        }
        when {
            e["items"] != null -> e.list("items").forEach { split(it.int("cents"), it.ids("memberIds")) }
            e["shares"] != null -> e.list("shares").forEach { out[it.str("memberId")!!] = it.int("cents") }
            e["weights"] != null -> {
                val weights = e.list("weights").associate { it.str("memberId")!! to (it["weight"]!!.jsonPrimitive.doubleOrNull ?: 1.0) }
                val sum = weights.values.sum()
                var left = total
                weights.entries.forEachIndexed { i, (m, w) ->
                    val cents = if (i == weights.size - 1) left else (total * w / sum).roundToInt()
                    out[m] = cents; left -= cents
                }
            }
            else -> split(total, e.ids("memberIds"))
        }
        return out
    }

    /** What each other member owes the user (positive) or is owed by the user (negative). */
    private fun balances(me: String, list: Collection<JsonObject>): JsonArray {
        val owed = LinkedHashMap<String, Int>()
        for (e in list) {
            val payer = e.str("paidBy") ?: continue
            for ((member, cents) in shares(e)) {
                if (member == payer) continue
                if (payer == me) owed[member] = (owed[member] ?: 0) + cents
                if (member == me) owed[payer] = (owed[payer] ?: 0) - cents
            }
        }
        return JsonArray(owed.map { (m, c) -> obj("memberId" to JsonPrimitive(m), "cents" to JsonPrimitive(c)) })
    }

    private fun money(me: String): JsonObject {
        val mine = expenses.values.filter { canSee(me, it.str("groupId")) && (it.str("paidBy") == me || me in shares(it)) }
        return obj(
            "balances" to balances(me, mine),
            "groups" to JsonArray(mine.groupBy { it.str("groupId") }.map { (g, list) ->
                obj("id" to JsonPrimitive(g), "balances" to balances(me, list))
            }),
            "entries" to JsonArray(mine.sortedByDescending { it.str("spentOn") }.map { e ->
                merge(e, obj("shares" to JsonArray(shares(e).map { (m, c) -> obj("memberId" to JsonPrimitive(m), "cents" to JsonPrimitive(c)) })))
            }),
        )
    }

    /**
     * The receipt reader's stand-in (the real one has an AI read the photo): it reads the text that
     * the JPEG carries in its comment segments, one line per item ("Brot 2,50"); a line without a
     * price is the shop's name.
     */
    private fun readReceipt(jpeg: ByteArray): JsonObject {
        val text = StringBuilder()
        var i = 2
        while (i + 4 <= jpeg.size && jpeg[i] == 0xFF.toByte() && jpeg[i + 1] != 0xDA.toByte()) {
            val length = (jpeg[i + 2].toInt() and 0xFF shl 8) or (jpeg[i + 3].toInt() and 0xFF)
            if (jpeg[i + 1] == 0xFE.toByte()) text.append(String(jpeg, i + 4, minOf(length - 2, jpeg.size - i - 4), Charsets.UTF_8)).append('\n')
            i += 2 + length
        }
        val price = Regex("""^(.*\S)\s+(\d+)[,.](\d{2})\s*(?:€|EUR)?$""")
        val lines = text.lines().map { it.trim() }.filter { it.isNotEmpty() }
        val items = lines.mapNotNull { price.find(it) }.map { m ->
            val (name, euros, cents) = m.destructured
            obj("title" to JsonPrimitive(name), "cents" to JsonPrimitive(euros.toInt() * 100 + cents.toInt()))
        }
        return obj("title" to (lines.firstOrNull { price.find(it) == null }?.let(::JsonPrimitive) ?: JsonNull), "items" to JsonArray(items))
    }

    // ── Polls and suggestions ────────────────────────────────────────────────

    /** The days a member shares as busy (PUT api/busy), none once they stopped sharing. */
    private fun sharedBusyDays(member: String) = busy[member]?.takeIf { it["share"] != JsonPrimitive(false) }?.ids("days").orEmpty()

    /** Per coming day: "good" when no member is busy, "bad" when at least half are, else "ok" (from PUT api/busy). */
    private fun levels(groupId: String?): JsonObject {
        val members = groups[groupId]?.ids("memberIds").orEmpty()
        val today = LocalDate.now()
        return obj(
            "days" to JsonArray((0L until 42L).map { today.plusDays(it).toString() }.map { day ->
                val busyCount = members.count { m -> sharedBusyDays(m).contains(day) }
                val level = if (busyCount == 0) "good" else if (busyCount * 2 >= members.size) "bad" else "ok"
                obj("date" to JsonPrimitive(day), "level" to JsonPrimitive(level))
            }),
            "tooSmall" to JsonPrimitive(members.size < 2),
        )
    }

    /** A stored poll as the app reads it: the creator, each day with the ids of its voters, and who answered. */
    private fun pollView(poll: JsonObject): JsonObject {
        val votes = poll["votes"]?.jsonObject.orEmpty().mapValues { (_, days) -> days.jsonArray.map { it.jsonPrimitive.content } }
        return merge(JsonObject(poll - setOf("votes", "createdBy")), obj(
            "creator" to (poll["createdBy"] ?: JsonNull),
            "days" to JsonArray(poll.ids("days").map { day ->
                obj("date" to JsonPrimitive(day), "voters" to JsonArray(votes.filterValues { day in it }.keys.map(::JsonPrimitive)))
            }),
            "respondents" to JsonArray(votes.keys.map(::JsonPrimitive)),
        ))
    }

    /**
     * Drafts an event from a link or a sentence (the app's server has a language model read it; this
     * stand-in reads the parts it can: a link, a date "d.m." or "d.m.yyyy", a time "h Uhr" or "h:mm",
     * the rest as the title). A flyer image is kept and handed back as the flyer.
     */
    private fun draft(body: JsonObject): JsonObject {
        var text = body.str("text")?.trim().orEmpty()
        if (text.isEmpty() && body["image"] == null) throw HttpError(400, "Nichts zu lesen.")
        val link = Regex("https?://\\S+").find(text)?.value
        if (link != null) text = text.replace(link, " ")
        val dateMatch = Regex("\\b(\\d{1,2})\\.(\\d{1,2})\\.(\\d{4})?").find(text)
        val timeMatch = Regex("\\b(\\d{1,2})(?::(\\d{2}))?\\s*Uhr|\\b(\\d{1,2}):(\\d{2})\\b").find(text)
        for (m in listOfNotNull(dateMatch, timeMatch)) text = text.replace(m.value, " ")
        val title = text.replace(Regex("\\b(am|um|ab)\\b", RegexOption.IGNORE_CASE), " ").replace(Regex("\\s+"), " ").trim()
        val start = dateMatch?.let { m ->
            val today = LocalDate.now()
            var day = try {
                LocalDate.of(m.groupValues[3].toIntOrNull() ?: today.year, m.groupValues[2].toInt(), m.groupValues[1].toInt())
            } catch (e: java.time.DateTimeException) {
                throw HttpError(400, "Den ${m.value} gibt es nicht.")
            }
            if (m.groupValues[3].isEmpty() && day < today) day = day.plusYears(1)
            val hour = timeMatch?.let { (it.groupValues[1].ifEmpty { it.groupValues[3] }).toInt() }
            val minute = timeMatch?.let { (it.groupValues[2].ifEmpty { it.groupValues[4] }).toIntOrNull() } ?: 0
            if (hour == null) day.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant()
            else day.atTime(hour, minute).atZone(java.time.ZoneId.systemDefault()).toInstant()
        }
        val flyer = body["image"]?.let { "flyer-${UUID.randomUUID()}" }
        return obj(
            "title" to (title.ifEmpty { link?.substringAfter("://")?.substringBefore('/') }?.let(::JsonPrimitive) ?: JsonNull),
            "startsAt" to (start?.toString()?.let(::JsonPrimitive) ?: JsonNull),
            "allDay" to JsonPrimitive(start != null && timeMatch == null),
            "url" to (link?.let(::JsonPrimitive) ?: JsonNull),
            "flyer" to (flyer?.let(::JsonPrimitive) ?: JsonNull),
        )
    }

    /** The next four weeks' evenings when no member is busy (PUT api/busy), those most members said free first. */
    private fun suggest(groupId: String?): JsonObject {
        val members = groups[groupId]?.ids("memberIds").orEmpty()
        val busyDays = members.flatMap { m -> sharedBusyDays(m) }.toSet()
        val days = (0L until 28L).map { LocalDate.now().plusDays(it).toString() }.filter { it !in busyDays }
            .map { day -> day to free.filter { it.str("day") == day && it.str("memberId") in members }.map { it["memberId"]!! } }
            .sortedByDescending { it.second.size }
        return obj("evenings" to JsonArray(days.take(3).map { (day, ids) -> obj("day" to JsonPrimitive(day), "memberIds" to JsonArray(ids)) }))
    }

    // ── Check-in ─────────────────────────────────────────────────────────────

    private fun checkin(me: String): JsonObject {
        val mine = checkins[me]
        // Everyone whose check-in list names the user, by member id or by a shared group.
        val watched = checkins.filter { (who, c) -> who != me && (me in c.ids("memberIds") || c.ids("groupIds").any { canSee(me, it) && canSee(who, it) }) }
        return obj(
            "today" to JsonPrimitive(LocalDate.now().toString()),
            "me" to (mine?.let { mineWithViewers(me, it) } ?: JsonNull),
            "requests" to JsonArray(checkinRequests.filter { it.second == me }.map { JsonPrimitive(it.first) }),
            "asked" to JsonArray(checkinRequests.filter { it.first == me }.map { JsonPrimitive(it.second) }),
            "people" to JsonArray(watched.map { (who, c) -> merge(JsonObject(c - setOf("groupIds", "memberIds")), obj("id" to JsonPrimitive(who))) }),
        )
    }

    /**
     * The own check-in as the screen reads it: how many see the answers, how many of them get
     * notifications (have a device registered), and when they are alerted without an answer (four
     * hours after the ask time).
     */
    private fun mineWithViewers(me: String, mine: JsonObject): JsonObject {
        val viewers = watchersOf(me)
        return merge(mine, obj("viewerCount" to JsonPrimitive(viewers.size), "notifiedViewerCount" to JsonPrimitive(viewers.count { it in devices.values }),
            "alertTime" to (mine.str("remindAt")?.let { JsonPrimitive(LocalTime.parse(it).plusHours(4).toString()) } ?: JsonNull)))
    }

    /** Asking to watch someone (PUT/DELETE api/checkin/asked/{id}) and declining a request (DELETE api/checkin/requests/{id}). */
    private fun checkinRequest(me: String, method: String, list: String, other: String): JsonObject {
        when ("$method $list") {
            "PUT asked" -> {
                if (other !in users) throw HttpError(404, "Diese Person gibt es nicht.")
                if ((me to other) !in checkinRequests) checkinRequests.add(me to other)
            }
            "DELETE asked" -> checkinRequests.remove(me to other)
            "DELETE requests" -> checkinRequests.remove(other to me)
            else -> throw HttpError(404, "Unbekannter Pfad: $method api/checkin/$list")
        }
        return checkin(me)
    }

    /** After saving one's check-in: the requests of those who now see the answers are done. */
    private fun checkinAccepted(me: String): JsonObject {
        val watchers = watchersOf(me)
        checkinRequests.removeAll { (who, whom) -> whom == me && who in watchers }
        return checkin(me)
    }

    private fun watchersOf(me: String): Set<String> {
        val mine = checkins[me] ?: return emptySet()
        return users.keys.filter { it != me && (it in mine.ids("memberIds") || mine.ids("groupIds").any { g -> canSee(me, g) && canSee(it, g) }) }.toSet()
    }

    /** A check-in link redeemed: "watch" (the inviter watches the new member) or "me" (the new member watches the inviter), as a request. */
    private fun checkinInvite(kind: String, inviter: String, joiner: String) {
        val request = if (kind == "watch") inviter to joiner else joiner to inviter
        if (request.first != request.second && request !in checkinRequests) checkinRequests.add(request)
    }

    // ── Habit-Game backend ───────────────────────────────────────────────────

    private fun ticket(me: String, placement: String?) = UUID.randomUUID().toString().also { tickets[it] = me + (placement?.let { p -> "|$p" } ?: "") }

    /** A session of [player]: an access token valid for [sessionSeconds], and a refresh token. */
    private fun session(player: String) = obj(
        "accessToken" to JsonPrimitive(UUID.randomUUID().toString().also {
            gameSessions[it] = player
            gameExpiry[it] = System.currentTimeMillis() + sessionSeconds * 1000
        }),
        "refreshToken" to JsonPrimitive(UUID.randomUUID().toString().also { gameSessions["refresh:$it"] = player }),
        "expiresIn" to JsonPrimitive(sessionSeconds),
    )

    /** How long a game access token lasts, in seconds. */
    var sessionSeconds = 3600L

    /** A ticket's user gets a session for their player; without one, create makes it, else there is no session. */
    private fun gameLogin(body: JsonObject): JsonObject {
        val userId = tickets.remove(body.str("ticket"))?.substringBefore('|') ?: throw HttpError(403, "Ticket ungültig.")
        val player = players[userId] ?: if (body["create"]?.jsonPrimitive?.booleanOrNull == true) "p-$userId".also { players[userId] = it } else null
        return if (player == null) JsonObject(emptyMap()) else obj("session" to session(player))
    }

    /** Links the ticket's friends user to the signed-in game account, so later logins by ticket find it. */
    private fun gameLink(body: JsonObject, player: String): JsonObject {
        val userId = tickets.remove(body.str("ticket"))?.substringBefore('|') ?: throw HttpError(403, "Ticket ungültig.")
        players[userId] = player
        return JsonObject(emptyMap())
    }

    private fun gameToken(grant: String?, body: JsonObject): JsonObject = when (grant) {
        "refresh_token" -> session(gameSessions.remove("refresh:" + body.str("refresh_token"))
            ?: throw HttpError(401, "Sitzung abgelaufen."))
        "password" -> gameAccounts[body.str("email")?.trim()?.lowercase()]?.takeIf { it.str("password") == body.str("password") }
            ?.let { session(it.str("player") ?: ("p-" + it.str("email"))) }
            ?: throw HttpError(400, "Invalid login credentials", "invalid_credentials")
        else -> throw HttpError(400, "Unbekannte Anmeldung.")
    }

    private fun game(method: String, p: List<String>, q: Map<String, String>, body: JsonObject, player: String): JsonElement {
        val mine = habits.getOrPut(player) { ArrayList() }
        val log = habitLog.getOrPut(player) { ArrayList() }
        val ok = JsonObject(emptyMap())
        when ("$method ${p.drop(1).joinToString("/")}") {
            "POST players/me/ensure" -> return ok
            "DELETE players/me" -> { habits.remove(player); habitLog.remove(player); players.values.removeAll { it == player }; return ok }
            "GET game/habits" -> return obj("habits" to JsonArray(mine))
            "POST game/habits" -> {
                mine.removeAll { it.str("key") == body.str("key") }
                mine.add(merge(body, obj("id" to JsonPrimitive(++habitIds), "active" to JsonPrimitive(true))))
                return ok
            }
            "PATCH game/habits" -> {
                val i = mine.indexOfFirst { it.int("id") == body.int("id") }
                if (i < 0) throw HttpError(404, "Gewohnheit gibt es nicht.")
                mine[i] = merge(mine[i], body)
                return ok
            }
            "DELETE game/habits" -> { mine.removeAll { it.int("id").toString() == q["id"] }; return ok }
            "POST game/log" -> {
                log.removeAll { it.str("habit_key") == body.str("habit_key") && it.str("date") == body.str("date") }
                log.add(body)
                val date = LocalDate.parse(body.str("date"))
                val weekStart = date.minusDays(date.dayOfWeek.value - 1L).toString()
                return obj("weekTotal" to JsonPrimitive(weekTotal(player, weekStart)))
            }
            "GET game/bootstrap" -> return obj(
                "entries" to JsonArray(log.filter { it.str("date")!! in q["start"].orEmpty()..q["end"].orEmpty() }.map(::packEntry)),
                "rules" to obj("habits" to JsonArray(mine.filter { it["active"]?.jsonPrimitive?.booleanOrNull != false }.map(::lionHabit))),
            )
            "GET mobile/today" -> {
                val today = q["today"] ?: LocalDate.now().toString()
                val active = mine.filter { it["active"]?.jsonPrimitive?.booleanOrNull != false }
                val items = active.map { h ->
                    val entry = log.firstOrNull { it.str("habit_key") == h.str("key") && it.str("date") == today }
                    val status = when { entry == null -> "open"; entry["relapse"]?.jsonPrimitive?.booleanOrNull == true -> "relapse"; entry["done"]?.jsonPrimitive?.booleanOrNull == true -> "done"; else -> "open" }
                    obj("habitKey" to h["key"]!!, "label" to (h["label"] ?: h["key"]!!), "emoji" to (h["emoji"] ?: JsonNull),
                        "status" to JsonPrimitive(status), "value" to (entry?.get("value") ?: JsonNull))
                }
                val open = items.count { it.str("status") == "open" }
                return obj("id" to JsonPrimitive(today), "entries" to JsonArray(items), "completed" to JsonPrimitive(items.count { it.str("status") == "done" }),
                    "activeCount" to JsonPrimitive(open))
            }
            "GET together" -> {
                // The race of the ticket's group (its placement), else of all the user's groups: members who play.
                val day = LocalDate.parse(q["today"] ?: LocalDate.now().toString())
                val weekStart = day.minusDays(day.dayOfWeek.value - 1L).toString()
                val (userId, groupId) = (tickets.remove(q["pack"]) ?: throw HttpError(403, "Ticket ungültig.")).split('|').let { it[0] to it.getOrNull(1) }
                val members = (groups[groupId]?.let { listOf(it) } ?: myGroups(userId)).flatMap { it.ids("memberIds") }.toSet()
                return obj("entries" to JsonArray(members.mapNotNull { m -> players[m]?.let { m to it } }.map { (m, p) ->
                    obj("name" to (users[m]?.get("name") ?: JsonPrimitive(m)), "emoji" to (users[m]?.get("emoji") ?: JsonNull),
                        "isSelf" to JsonPrimitive(m == userId), "weekTotal" to JsonPrimitive(weekTotal(p, weekStart)))
                }))
            }
        }
        throw HttpError(404, "Unbekannter Pfad")
    }

    /** A player's points from Monday [weekStart] on: 10 per tick and -10 per relapse, times the habit's weight. */
    private fun weekTotal(player: String, weekStart: String): Double = habitLog[player].orEmpty().filter { it.str("date")!! >= weekStart }.sumOf { e ->
        val weight = habits[player].orEmpty().firstOrNull { it.str("key") == e.str("habit_key") }?.get("weight")?.jsonPrimitive?.doubleOrNull ?: 1.0
        when {
            e["relapse"]?.jsonPrimitive?.booleanOrNull == true -> -10 * weight
            e["done"]?.jsonPrimitive?.booleanOrNull == true -> 10 * weight
            else -> 0.0
        }
    }

    private fun packEntry(e: JsonObject) = obj("habitKey" to e["habit_key"]!!, "date" to e["date"]!!, "done" to (e["done"] ?: JsonPrimitive(false)),
        "relapse" to (e["relapse"] ?: JsonPrimitive(false)), "value" to (e["value"] ?: JsonNull))

    private fun lionHabit(h: JsonObject) = obj("key" to h["key"]!!, "label" to (h["label"] ?: h["key"]!!), "emoji" to (h["emoji"] ?: JsonNull),
        "color" to (h["color"] ?: JsonNull), "kind" to (h["kind"] ?: JsonPrimitive("build")), "weeklyGoal" to (h["weekly_goal"] ?: JsonPrimitive(7)),
        "hasQuantity" to (h["has_quantity"] ?: JsonPrimitive(false)), "unit" to (h["unit"] ?: JsonNull), "endsOn" to (h["ends_on"] ?: JsonNull),
        "isPrivate" to (h["is_private"] ?: JsonPrimitive(false)))

    companion object {
        fun obj(vararg pairs: Pair<String, JsonElement>) = JsonObject(linkedMapOf(*pairs))
        fun merge(a: JsonObject, b: JsonObject) = JsonObject(a + b)

        /** Answers leave out null fields, as the app's own JSON does (the hand-written serializers expect that). */
        fun withoutNulls(e: JsonElement): JsonElement = when (e) {
            is JsonObject -> JsonObject(e.filterValues { it !is JsonNull }.mapValues { withoutNulls(it.value) })
            is JsonArray -> JsonArray(e.map(::withoutNulls))
            else -> e
        }
        private val JsonElement.id get() = jsonObject.str("id")!!
        private fun JsonObject.str(key: String) = (get(key) as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content
        private fun JsonObject.int(key: String) = (get(key) as? JsonPrimitive)?.intOrNull ?: 0
        private fun JsonObject.list(key: String) = (get(key) as? JsonArray)?.map { it.jsonObject }.orEmpty()
        private fun JsonObject.ids(key: String) = (get(key) as? JsonArray)?.map { it.jsonPrimitive.content }.orEmpty()

        /** Runs the server standalone: `[port] [seed.json]`, port 8080 and stubs/server/seed.json by default. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = FriendsServer(File(args.getOrNull(1) ?: "stubs/server/seed.json"), args.getOrNull(0)?.toInt() ?: 8080).start()
            println("Friends server stand-in on ${server.baseUrl}")
        }
    }
}
