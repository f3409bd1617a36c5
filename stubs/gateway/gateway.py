#!/usr/bin/env python3
"""Stand-in for the app's GraphQL gateway; it is not the real server.

The app reaches it through its LOCALHOST host setting (app/buildhost/HostUrlSource.kt):
POST/GET http://localhost:4000/graphql. Start: python3 stubs/gateway/gateway.py [--port 4000].
It parses each request's document (operations, fragments, inline fragments, aliases, arguments,
variables, directives, __typename) and runs it against the shipped data (data.json beside this
file) and what it is told at run time (users, tokens, follows, bookmarks, library, progress,
played marks, reactions, queues), kept in memory. POST /__reset restores the shipped state.
It serves the media its data names: GET /media/<id>.wav (a short tone) and /media/<id>.mp4 (a
blank H.264 picture with a tone), made at start. Images are not served (no art). Errors carry
extensions.exception {code, message, violation, field} as the app reads them; a document that
can't run (parse errors, unknown operation or field, bad variables) gets HTTP 400.
"""
import argparse
import copy
import hashlib
import json
import math
import os
import re
import secrets
import struct
import sys
import threading
import traceback
import wave
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from io import BytesIO
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))


class GqlError(Exception):
    def __init__(self, code, message, status=200, violation="", field="", details=None):
        super().__init__(message)
        self.code, self.message, self.status = code, message, status
        self.violation, self.field, self.details = violation, field, details

    def to_json(self):
        exc = {"code": self.code, "message": self.message, "violation": self.violation, "field": self.field}
        if self.details:
            exc["details"] = self.details
        return {"message": self.message, "extensions": {"code": self.code, "exception": exc}}


def bad_request(message, code="GRAPHQL_VALIDATION_FAILED"):
    return GqlError(code, message, status=400)


# ---------------------------------------------------------------- parsing

TOKEN = re.compile(r'(?P<skip>[\s,\ufeff]+|#[^\n]*)|(?P<spread>\.\.\.)|(?P<punct>[!$&():=@\[\]{}|])'
                   r'|(?P<name>[_A-Za-z][_0-9A-Za-z]*)|(?P<num>-?(?:0|[1-9][0-9]*)(?:\.[0-9]+)?(?:[eE][+-]?[0-9]+)?)'
                   r'|(?P<block>"""(?:\\"""|[^"]|"(?!""))*""")|(?P<str>"(?:[^"\\\n]|\\.)*")')


class Parser:
    def __init__(self, text):
        self.toks, pos = [], 0
        while pos < len(text):
            m = TOKEN.match(text, pos)
            if not m:
                raise bad_request("Syntax Error: unexpected character at %d" % pos, "GRAPHQL_PARSE_FAILED")
            pos = m.end()
            if m.lastgroup != "skip":
                self.toks.append((m.lastgroup, m.group()))
        self.i = 0

    def peek(self, value=None):
        tok = self.toks[self.i] if self.i < len(self.toks) else ("eof", "")
        return tok if value is None else tok[1] == value and tok[0] != "str"

    def take(self, kind=None, value=None):
        tok = self.peek()
        if (kind and tok[0] != kind) or (value and tok[1] != value):
            raise bad_request("Syntax Error: expected %s, found %r" % (value or kind, tok[1]), "GRAPHQL_PARSE_FAILED")
        self.i += 1
        return tok[1]

    def document(self):
        ops, frags = [], {}
        while self.peek()[0] != "eof":
            if self.peek("fragment"):
                self.take()
                name = self.take("name")
                self.take(value="on")
                frags[name] = {"on": self.take("name"), "dirs": self.directives(), "sel": self.selections()}
            elif self.peek("{"):
                ops.append({"type": "query", "name": None, "vars": [], "sel": self.selections()})
            else:
                kind = self.take("name")
                if kind not in ("query", "mutation", "subscription"):
                    raise bad_request("Syntax Error: unexpected %r" % kind, "GRAPHQL_PARSE_FAILED")
                name = self.take("name") if self.peek()[0] == "name" else None
                var_defs = []
                if self.peek("("):
                    self.take()
                    while not self.peek(")"):
                        self.take(value="$")
                        var = self.take("name")
                        self.take(value=":")
                        vtype = self.type_ref()
                        default = self.value(const=True) if self.peek("=") and self.take() else None
                        self.directives()
                        var_defs.append((var, vtype, default))
                    self.take()
                self.directives()
                ops.append({"type": kind, "name": name, "vars": var_defs, "sel": self.selections()})
        return ops, frags

    def type_ref(self):
        if self.peek("["):
            self.take()
            inner = self.type_ref()
            self.take(value="]")
            t = ("list", inner)
        else:
            t = ("named", self.take("name"))
        if self.peek("!"):
            self.take()
            return ("nonnull", t)
        return t

    def directives(self):
        dirs = {}
        while self.peek("@"):
            self.take()
            dirs[self.take("name")] = self.arguments()
        return dirs

    def arguments(self):
        args = {}
        if self.peek("("):
            self.take()
            while not self.peek(")"):
                name = self.take("name")
                self.take(value=":")
                args[name] = self.value()
            self.take()
        return args

    def selections(self):
        self.take(value="{")
        sels = []
        while not self.peek("}"):
            if self.peek()[0] == "spread":
                self.take()
                if self.peek()[0] == "name" and not self.peek("on"):
                    sels.append({"kind": "spread", "name": self.take(), "dirs": self.directives()})
                else:
                    on = self.take() and self.take("name") if self.peek("on") else None
                    sels.append({"kind": "inline", "on": on, "dirs": self.directives(), "sel": self.selections()})
            else:
                name, alias = self.take("name"), None
                if self.peek(":"):
                    self.take()
                    alias, name = name, self.take("name")
                field = {"kind": "field", "name": name, "key": alias or name, "args": self.arguments(),
                         "dirs": self.directives(), "sel": None}
                if self.peek("{"):
                    field["sel"] = self.selections()
                sels.append(field)
        self.take()
        return sels

    def value(self, const=False):
        kind, text = self.peek()
        if text == "$" and kind == "punct" and not const:
            self.take()
            return ("var", self.take("name"))
        self.i += 1
        if kind == "num":
            return float(text) if re.search(r"[.eE]", text) else int(text)
        if kind == "str":
            return json.loads(text)
        if kind == "block":
            return text[3:-3].replace('\\"""', '"""')
        if text == "[" and kind == "punct":
            items = []
            while not self.peek("]"):
                items.append(self.value(const))
            self.take()
            return items
        if text == "{" and kind == "punct":
            obj = {}
            while not self.peek("}"):
                name = self.take("name")
                self.take(value=":")
                obj[name] = self.value(const)
            self.take()
            return obj
        if kind == "name":
            return {"true": True, "false": False, "null": None}.get(text, ("enum", text))
        raise bad_request("Syntax Error: unexpected %r" % text, "GRAPHQL_PARSE_FAILED")


# ---------------------------------------------------------------- variables

ENUMS = {
    "PodcastEpisodeSorting": {"PUBLISHED_DESCENDING", "PUBLISHED_ASCENDING"},
    "Direction": {"BACKWARD", "FORWARD"},
    "QueueType": {"MANUAL", "SMART"},
    "PodcastType": {"SERIAL", "EPISODIC"},
    "UserConsentRecordType": {"NEWSLETTER", "TERMS", "PAYOUT_TERMS", "PODCAST_NEWSLETTER", "CREATOR_TIPS_NEWS_LETTER",
                              "RESUME_ON_PARTNER_SUBSCRIPTION_TERMINATION", "COMMUNITY_GUIDELINES"},
    "ListenFromAction": {"START", "PAUSE", "SKIP"},
    "ListenToAction": {"FINISHED", "PAUSE", "SKIP"},
    "ListenPlayerType": {"ANDROID", "APPLE", "CAR_PLAY", "EXTERNAL_OUTPUT", "ANDROID_AUTO"},
    "RecallItemType": {"NEWS_EPISODE", "NEW_EPISODE_FOR_YOU", "RECENT_AUDIOBOOK"},
}
_LISTEN = ("fromAction: ListenFromAction!, fromTime: Int!, toAction: ListenToAction!, toTime: Int!, totalTime: Int!, "
           "sessionId: String, clientDatetime: String, playerType: ListenPlayerType")
INPUTS = {
    "SearchInput": "query: String!, offset: Int, limit: Int, region: String",
    "VideoTrailerRegisterAsSeenV2Input": "podcastId: String!, videoId: String!",
    "ReactionAudiobookInput": "audiobookId: String!, emojiId: String!, reactedAt: Int!",
    "ReactionPodcastEpisodeInput": "episodeId: String!, emojiId: String!, reactedAt: Int!",
    "AudiobookListenBatchInput": "audiobookId: String!, " + _LISTEN,
    "PodcastEpisodeListenBatchInput": "episodeId: String!, " + _LISTEN,
    "ImpressionEventInput": "id: String!, userId: String!, userRegion: String!, version: String!, sessionId: String!, "
                            "name: String!, createdAt: String!, metadataTrackingId: String, payload: String!",
}
INPUT_FIELDS = {}


def input_fields(name):
    if name not in INPUT_FIELDS:
        fields = {}
        for part in INPUTS[name].split(", "):
            fname, ftype = part.split(": ")
            fields[fname] = Parser(ftype).type_ref()
        INPUT_FIELDS[name] = fields
    return INPUT_FIELDS[name]


def coerce(value, vtype, path):
    if vtype[0] == "nonnull":
        if value is None:
            raise bad_request("Variable \"%s\" of non-null type must not be null." % path, "BAD_USER_INPUT")
        return coerce(value, vtype[1], path)
    if value is None:
        return None
    if vtype[0] == "list":
        items = value if isinstance(value, list) else [value]
        return [coerce(v, vtype[1], "%s[%d]" % (path, i)) for i, v in enumerate(items)]
    name = vtype[1]
    ok = {"String": lambda v: isinstance(v, str), "ID": lambda v: isinstance(v, (str, int)) and not isinstance(v, bool),
          "Int": lambda v: isinstance(v, int) and not isinstance(v, bool) and -2**31 <= v < 2**31,
          "Float": lambda v: isinstance(v, (int, float)) and not isinstance(v, bool),
          "Boolean": lambda v: isinstance(v, bool)}.get(name)
    if ok is None and name in ENUMS:
        ok = lambda v: v in ENUMS[name]
    if ok is not None:
        if not ok(value):
            raise bad_request("Variable \"%s\" got invalid value %s; expected type %s." % (path, json.dumps(value), name),
                              "BAD_USER_INPUT")
        return str(value) if name == "ID" else value
    if name in INPUTS:
        if not isinstance(value, dict):
            raise bad_request("Variable \"%s\" expected an object of type %s." % (path, name), "BAD_USER_INPUT")
        fields = input_fields(name)
        unknown = set(value) - set(fields)
        if unknown:
            raise bad_request("Variable \"%s\" has unknown field(s) %s for %s." % (path, sorted(unknown), name),
                              "BAD_USER_INPUT")
        return {f: coerce(value.get(f), t, path + "." + f) for f, t in fields.items()}
    raise bad_request("Unknown type \"%s\" of variable \"%s\"." % (name, path))


# ---------------------------------------------------------------- execution

ABSTRACT = {"UserPromotionalOffer": {"UserPromotionalOfferAndroid"}}
ROOT, FIELDS = {}, {}
PUBLIC = {"tokenWithPreregisterUser", "tokenWithCredentials", "registrationWithEmail", "tokenWithGoogleToken",
          "tokenWithFacebookToken", "tokenTest", "userAvailability", "resetUserPassword", "__typename"}


def root(op_type, name):
    def register(fn):
        ROOT[(op_type, name)] = fn
        return fn
    return register


def field(type_name, name):
    def register(fn):
        FIELDS[(type_name, name)] = fn
        return fn
    return register


class Context:
    def __init__(self, store, variables, declared, fragments, base_url, auth):
        self.store, self.variables, self.fragments, self.base = store, variables, fragments, base_url
        self.declared = declared
        self.user, self.bad_token = None, False
        if auth:
            token = auth[7:] if auth.lower().startswith("bearer ") else auth
            entry = store.access.get(token)
            if entry and entry[1] > now():
                self.user = store.users[entry[0]]
            else:
                self.bad_token = True

    def me(self):
        if self.user is None:
            raise GqlError("unauthorized", "Token is expired or invalid" if self.bad_token else "Authorization is required")
        return self.user

    def arg(self, value):
        if isinstance(value, tuple) and value[0] == "var" and value[1] not in self.declared:
            raise bad_request("Variable \"$%s\" is not defined by the operation." % value[1])
        if isinstance(value, tuple):
            return self.variables.get(value[1]) if value[0] == "var" else value[1]
        if isinstance(value, list):
            return [self.arg(v) for v in value]
        if isinstance(value, dict):
            return {k: self.arg(v) for k, v in value.items()}
        return value

    def included(self, node):
        dirs = node["dirs"]
        if "skip" in dirs and self.arg(dirs["skip"].get("if")):
            return False
        return not ("include" in dirs and not self.arg(dirs["include"].get("if")))

    def collect(self, type_name, sels, out):
        for sel in sels:
            if not self.included(sel):
                continue
            if sel["kind"] == "field":
                out.setdefault(sel["key"], []).append(sel)
                continue
            if sel["kind"] == "spread":
                frag = self.fragments.get(sel["name"])
                if frag is None:
                    raise bad_request("Unknown fragment \"%s\"." % sel["name"])
                on, inner = frag["on"], frag["sel"]
            else:
                on, inner = sel["on"], sel["sel"]
            if on is None or on == type_name or type_name in ABSTRACT.get(on, ()):
                self.collect(type_name, inner, out)
        return out

    def run_object(self, obj, nodes):
        # Plain nested objects of the data are named after their field, as the schema's types are.
        type_name = obj.get("__typename") or nodes[0]["name"][:1].upper() + nodes[0]["name"][1:]
        sels = [s for n in nodes for s in n["sel"]]
        out = {}
        for key, fnodes in self.collect(type_name, sels, {}).items():
            node = fnodes[0]
            name = node["name"]
            args = {k: self.arg(v) for k, v in node["args"].items()}
            if name == "__typename":
                value = type_name
            elif (type_name, name) in FIELDS:
                value = FIELDS[(type_name, name)](self, obj, args)
            elif name in obj:
                value = obj[name]
            else:
                raise bad_request("Cannot query field \"%s\" on type \"%s\"." % (name, type_name))
            out[key] = self.complete(value, fnodes)
        return out

    def complete(self, value, nodes):
        if isinstance(value, list):
            return [self.complete(v, nodes) for v in value]
        if isinstance(value, dict):
            if nodes[0]["sel"] is None:
                return value
            return self.run_object(value, nodes)
        return value


def execute(store, body, base_url, auth):
    query = body.get("query")
    persisted = ((body.get("extensions") or {}).get("persistedQuery") or {}).get("sha256Hash")
    if persisted and isinstance(query, str):
        if hashlib.sha256(query.encode()).hexdigest() != persisted:
            raise bad_request("provided sha does not match query", "BAD_REQUEST")
        store.persisted[persisted] = query
    query = store.persisted.get(persisted, query) if persisted else query
    if not isinstance(query, str) or not query.strip():
        if persisted:
            return {"errors": [GqlError("PERSISTED_QUERY_NOT_FOUND", "PersistedQueryNotFound").to_json()]}, None
        raise bad_request("GraphQL operations must contain a non-empty `query`.", "BAD_REQUEST")
    ops, frags = Parser(query).document()
    name = body.get("operationName")
    chosen = [op for op in ops if name is None or op["name"] == name]
    if not chosen:
        raise bad_request("Unknown operation named \"%s\"." % name, "OPERATION_RESOLUTION_FAILURE")
    if len(chosen) > 1:
        raise bad_request("Must provide operation name if query contains multiple operations.",
                          "OPERATION_RESOLUTION_FAILURE")
    op = chosen[0]
    if op["type"] == "subscription":
        raise bad_request("Subscriptions are not served by this stand-in.")
    given = body.get("variables") or {}
    if not isinstance(given, dict):
        raise bad_request("`variables` must be an object.", "BAD_USER_INPUT")
    declared = {v[0] for v in op["vars"]}
    if set(given) - declared:
        raise bad_request("Variable(s) %s not declared by the operation." % sorted(set(given) - declared), "BAD_USER_INPUT")
    variables = {}
    for var, vtype, default in op["vars"]:
        if var in given:
            variables[var] = coerce(given[var], vtype, var)
        elif default is not None:
            variables[var] = default
        elif vtype[0] == "nonnull":
            raise bad_request("Variable \"$%s\" of required type was not provided." % var, "BAD_USER_INPUT")
    ctx = Context(store, variables, declared, frags, base_url, auth)
    type_name = "Mutation" if op["type"] == "mutation" else "Query"
    fields = ctx.collect(type_name, op["sel"], {})
    for fnodes in fields.values():
        if fnodes[0]["name"] != "__typename" and (op["type"], fnodes[0]["name"]) not in ROOT:
            raise bad_request("Cannot query field \"%s\" on type \"%s\"." % (fnodes[0]["name"], type_name))
    data = {}
    try:
        for key, fnodes in fields.items():
            fname = fnodes[0]["name"]
            if fname == "__typename":
                data[key] = type_name
                continue
            if ctx.bad_token and fname not in PUBLIC:
                ctx.me()
            args = {k: ctx.arg(v) for k, v in fnodes[0]["args"].items()}
            data[key] = ctx.complete(ROOT[(op["type"], fname)](ctx, args), fnodes)
    except GqlError as e:
        if e.status != 200:
            raise
        return {"data": None, "errors": [e.to_json()]}, op["name"]
    return {"data": data}, op["name"]


# ---------------------------------------------------------------- data and state

def now():
    return datetime.now(timezone.utc)


def iso(moment):
    return moment.strftime("%Y-%m-%dT%H:%M:%S.") + "%03dZ" % (moment.microsecond // 1000)


def parse_time(text):
    return datetime.fromisoformat(text.replace("Z", "+00:00"))


def page(items, offset, limit):
    start = max(offset or 0, 0)
    return items[start:] if limit is None else items[start:start + max(limit, 0)]


def new_id(prefix):
    return prefix + secrets.token_hex(6)


class Store:
    def __init__(self, path):
        with open(path, encoding="utf-8") as f:
            self.shipped = json.load(f)
        self.lock = threading.Lock()
        self.persisted = {}
        self.reset({})

    def reset(self, settings):
        d = copy.deepcopy(self.shipped)
        d["settings"].update(settings or {})
        self.d, self.settings = d, d["settings"]
        self.users = {u["id"]: u for u in d["users"]}
        self.podcasts = {p["id"]: p for p in d["podcasts"]}
        self.episodes = {e["id"]: e for e in d["episodes"]}
        self.audiobooks = {b["id"]: b for b in d["audiobooks"]}
        self.access, self.refresh, self.autologin, self.resets = {}, {}, {}, []
        self.follows, self.bookmarks, self.library, self.played = {}, {}, {}, {}
        self.progress, self.queues, self.seen_trailers = {}, {}, {}
        self.impressions, self.recall_dismissed = {}, {}
        self.reactions = [dict(r, id="rx-seed-%d" % i) for i, r in enumerate(d["reactions"])]

    def per_user(self, table, user):
        return table.setdefault(user["id"], {})

    def issue_tokens(self, user, is_new):
        token, refresh = new_id("at_"), new_id("rt_")
        self.access[token] = (user["id"], now() + timedelta(seconds=self.settings["tokenTtlSeconds"]))
        self.refresh[refresh] = user["id"]
        return {"__typename": "AccessToken", "token": token, "refreshToken": refresh, "isNewUser": is_new}

    def user_by_email(self, email):
        email = (email or "").strip().lower()
        return next((u for u in self.users.values() if u.get("isRegistered") and (u.get("email") or "").lower() == email
                     and email), None)

    def ref(self, ref):
        kind, _, ident = ref.partition(":")
        table = {"podcast": self.podcasts, "episode": self.episodes, "audiobook": self.audiobooks}[kind]
        if ident not in table:
            raise GqlError("not_found", "No %s with id %s" % (kind, ident))
        return table[ident]

    def published(self, episode):
        return parse_time(episode["datetime"]) <= now()


# ---------------------------------------------------------------- views of the data

def url(ctx, path):
    return ctx.base + path if path and path.startswith("/") else path


def media_view(ctx, media_id, image=None):
    media = ctx.store.d["media"][media_id]
    ext = "mp4" if media["kind"] == "video" else "wav"
    return {"__typename": "StreamMedia", "id": media_id, "duration": media["seconds"], "imageUrl": image,
            "type": "VIDEO" if media["kind"] == "video" else "AUDIO", "url": "%s/media/%s.%s" % (ctx.base, media_id, ext)}


def categories(ctx, ids):
    names = ctx.store.d["categories"]
    return [{"__typename": "Category", "id": c, "title": names[c], "localizedTitle": names[c]} for c in ids]


def pod_view(ctx, p):
    cover = url(ctx, "/images/%s.jpg" % p["id"])
    followers = p["followerCount"] + sum(1 for f in ctx.store.follows.values() if p["id"] in f)
    return {"__typename": "Podcast", "id": p["id"], "title": p["title"], "authorName": p["authorName"],
            "description": p["description"], "podcastType": p["podcastType"], "followerCount": followers,
            "coverImageUrl": cover, "images": {"coverImageUrl": cover, "thumbnailUrl": cover, "mainColor": p["mainColor"]},
            "featuresStatus": {"badge": p["badge"]}, "source": None, "isNews": p["isNews"], "hasVideo": p["hasVideo"],
            "categories": categories(ctx, p["categories"]), "sticker": {"trending": p["trending"]}}


def ep_view(ctx, e):
    p = ctx.store.podcasts[e["podcastId"]]
    image = url(ctx, "/images/%s.jpg" % e["id"])
    media = media_view(ctx, e["media"], image)
    return {"__typename": "PodcastEpisode", "id": e["id"], "podcastId": p["id"], "podcastName": p["title"],
            "title": e["title"], "artist": p["authorName"], "description": e["description"], "datetime": e["datetime"],
            "imageUrl": image, "thumbnailUrl": image, "image": {"url": image, "mainColor": p["mainColor"]},
            "accessLevel": e["accessLevel"], "premiumBadge": e["accessLevel"] != "FREE", "evergreen": e["evergreen"],
            "introDuration": e["introDuration"], "streamMedia": media,
            "audio": {"url": media["url"], "hlsUrl": None, "duration": media["duration"]},
            "ratingScore": {"score": e["rating"][0], "total": e["rating"][1]},
            "categories": categories(ctx, e["categories"]), "_src": e}


def book_view(ctx, b):
    cover = url(ctx, "/images/%s.jpg" % b["id"])
    media = media_view(ctx, b["media"])
    return {"__typename": "Audiobook", "id": b["id"], "title": b["title"], "authorNames": b["authorNames"],
            "description": b["description"], "accessLevel": b["accessLevel"],
            "coverImage": {"url": cover, "mainColor": b["mainColor"],
                           "imageSize": {"width": b["size"][0], "height": b["size"][1]}},
            "artworkImage": {"url": cover}, "audio": {"url": media["url"], "hlsUrl": None, "duration": media["duration"]},
            "categories": categories(ctx, b["categories"]), "sticker": {"trending": b["trending"]},
            "chapters": b["chapters"]}


def user_view(ctx, u):
    own = ctx.user is not None and ctx.user["id"] == u["id"]
    regions = ctx.store.d["regions"]
    region = regions.get(u.get("country")) or regions[ctx.store.settings["defaultCountry"]]
    invite = dict(ctx.store.d["inviteFriend"], referralCode=u.get("referralCode") or u["id"],
                  referrerLink="%s/invite/%s" % (ctx.base, u.get("referralCode") or u["id"]))
    for key in ("imageUrl", "modalImageUrl"):
        invite[key] = url(ctx, invite[key])
    picture = u.get("picture")
    return {"__typename": "User", "id": u["id"], "datetime": u["datetime"], "firstName": u.get("firstName"),
            "lastName": u.get("lastName"), "middleName": u.get("middleName"), "displayName": u["displayName"],
            "email": u.get("email") if own else None, "isRegistered": u.get("isRegistered", False),
            "originalRegion": u.get("country"), "exPremium": False, "username": u.get("username"),
            "picture": {"thumbnailUrl": url(ctx, picture)} if picture else None, "subscriptionPlan": "FREE",
            "regionMetadata": region, "inviteFriend": invite if own else None,
            "subscription": {"__typename": "UserSubscriptionPlanFree", "startedDatetime": u["datetime"],
                             "freeTrialUsed": u.get("freeTrialUsed", False)},
            "segment": {"segment": u.get("segment")}}


def ref_view(ctx, ref):
    item = ctx.store.ref(ref)
    kind = ref.partition(":")[0]
    return {"podcast": pod_view, "episode": ep_view, "audiobook": book_view}[kind](ctx, item)


def progress_of(ctx, ref):
    if ctx.user is None:
        return None
    p = ctx.store.per_user(ctx.store.progress, ctx.user).get(ref)
    if not p:
        return None
    return {"progress": p["position"], "listenTime": p["position"], "lastListenDatetime": p["at"]}


def played(ctx, ref):
    return ctx.user is not None and ref in ctx.store.per_user(ctx.store.played, ctx.user)


@field("PodcastEpisode", "userProgress")
def episode_progress(ctx, ep, args):
    return progress_of(ctx, "episode:" + ep["id"])


@field("PodcastEpisode", "isMarkedAsPlayed")
def episode_played(ctx, ep, args):
    return played(ctx, "episode:" + ep["id"])


@field("PodcastEpisode", "isBookmarked")
def episode_bookmarked(ctx, ep, args):
    return ctx.user is not None and ep["id"] in ctx.store.per_user(ctx.store.bookmarks, ctx.user)


@field("PodcastEpisode", "isNew")
def episode_is_new(ctx, ep, args):
    age = now() - parse_time(ep["datetime"])
    return (age.days <= ctx.store.settings["newEpisodeDays"] and not played(ctx, "episode:" + ep["id"])
            and progress_of(ctx, "episode:" + ep["id"]) is None)


@field("PodcastEpisode", "userRating")
def episode_rating(ctx, ep, args):
    return None


@field("PodcastEpisode", "participants")
def episode_participants(ctx, ep, args):
    return [{"__typename": "PodcastEpisodeParticipant", "id": "%s-%s" % (ep["id"], uid),
             "user": user_view(ctx, ctx.store.users[uid])} for uid in ep["_src"]["participants"]]


@field("Podcast", "userStats")
def podcast_stats(ctx, pod, args):
    following = ctx.user is not None and pod["id"] in ctx.store.per_user(ctx.store.follows, ctx.user)
    return {"isFollowing": following}


@field("Podcast", "episodes")
def podcast_episodes(ctx, pod, args):
    if "_matches" in pod:
        return pod["_matches"]
    return [ep_view(ctx, e) for e in sorted_episodes(ctx, pod["id"], "PUBLISHED_DESCENDING")]


@field("Audiobook", "userState")
def audiobook_state(ctx, book, args):
    in_library = ctx.user is not None and book["id"] in ctx.store.per_user(ctx.store.library, ctx.user)
    return {"isAddedToLibrary": in_library, "isMarkedAsPlayed": played(ctx, "audiobook:" + book["id"]),
            "rating": None, "userProgress": progress_of(ctx, "audiobook:" + book["id"])}


def sorted_episodes(ctx, podcast_id, sorting):
    eps = [e for e in ctx.store.d["episodes"] if e["podcastId"] == podcast_id and ctx.store.published(e)]
    return sorted(eps, key=lambda e: e["datetime"], reverse=sorting != "PUBLISHED_ASCENDING")


# ---------------------------------------------------------------- sign-in and users

def user_result(ctx, user, is_new):
    return ctx.store.issue_tokens(user, is_new)


def make_user(ctx, country, current_country, locale):
    user = {"id": new_id("u-"), "email": None, "displayName": "Guest", "username": None, "picture": None,
            "country": country, "currentCountry": current_country, "locale": locale, "datetime": iso(now()),
            "isRegistered": False, "freeTrialUsed": False, "consents": []}
    ctx.store.users[user["id"]] = user
    return user


@root("query", "tokenWithPreregisterUser")
def preregister(ctx, a):
    return user_result(ctx, make_user(ctx, a["countryCode"], a["currentCountry"], a["locale"]), True)


@root("query", "tokenWithCredentials")
def sign_in(ctx, a):
    user = ctx.store.user_by_email(a["email"])
    if user is None:
        raise GqlError("auth_failed", "No account uses this email", field="email")
    if user.get("password") != a["password"]:
        raise GqlError("invalid_password", "The password is wrong", field="password")
    return user_result(ctx, user, False)


@root("mutation", "registrationWithEmail")
def register(ctx, a):
    p = a["payload"]
    email = (p.get("email") or "").strip()
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise GqlError("validation_error", "The email is not valid", violation="email", field="email")
    if len(p.get("password") or "") < 6:
        raise GqlError("validation_error", "The password is too short", violation="min_length", field="password")
    if ctx.store.user_by_email(email):
        raise GqlError("mobile_user_exists", "An account already uses this email", field="email")
    user = ctx.store.users.get(p.get("preregisterId"))
    if user is None or user.get("isRegistered"):
        user = make_user(ctx, p.get("countryCode"), p.get("currentCountry"), None)
    user.update(email=email, password=p["password"], firstName=p.get("firstName"), displayName=p.get("firstName") or email,
                isRegistered=True, country=p.get("countryCode") or user.get("country"),
                currentCountry=p.get("currentCountry"), consents=[{"type": "TERMS", "datetime": iso(now())}])
    return user_result(ctx, user, True)


def social(provider):
    def resolve(ctx, a):
        # The provider's token can only be checked with the provider, which this machine can't reach.
        raise GqlError("auth_failed", "The %s token could not be verified" % provider)
    return resolve


root("query", "tokenWithGoogleToken")(social("Google"))
root("query", "tokenWithFacebookToken")(social("Facebook"))


@root("query", "tokenTest")
def refresh_token(ctx, a):
    token = a["jwt"][7:] if a["jwt"].lower().startswith("bearer ") else a["jwt"]
    user_id = ctx.store.refresh.get(token) or (ctx.store.access.get(token) or (None,))[0]
    if user_id is None:
        raise GqlError("unauthorized", "The token was not issued here")
    return user_result(ctx, ctx.store.users[user_id], False)


@root("query", "userAvailability")
def availability(ctx, a):
    if "@" not in a["email"]:
        return "UNDISCLOSED"
    return "EMAIL_UNAVAILABLE" if ctx.store.user_by_email(a["email"]) else "EMAIL_AVAILABLE"


@root("mutation", "resetUserPassword")
def reset_password(ctx, a):
    user = ctx.store.user_by_email(a["email"])
    sent = user is not None and bool(user.get("password"))
    if sent:
        ctx.store.resets.append((user["id"], iso(now())))
    return {"sent": sent}


@root("query", "autologinCreateToken")
def autologin(ctx, a):
    token = new_id("al_")
    ctx.store.autologin[token] = ctx.me()["id"]
    return {"token": token}


@root("query", "userProfile")
def profile(ctx, a):
    return user_view(ctx, ctx.me())


@root("query", "userById")
def user_by_id(ctx, a):
    ctx.me()
    if a["id"] not in ctx.store.users:
        raise GqlError("not_found", "No user with id %s" % a["id"])
    return user_view(ctx, ctx.store.users[a["id"]])


@root("query", "verifySameUser")
def same_user(ctx, a):
    return {"isSameUser": ctx.me()["id"] == a["userId"]}


@root("query", "currentRegion")
def current_region(ctx, a):
    u = ctx.user or {}
    return {"currentCountry": u.get("currentCountry") or u.get("country") or ctx.store.settings["defaultCountry"]}


@root("query", "userConsentRecord")
def consent(ctx, a):
    u = ctx.me()
    rec = next((c for c in u.get("consents", []) if c["type"] == a["recordType"]), None)
    return rec and {"datetime": rec["datetime"], "userId": u["id"], "type": rec["type"]}


@root("mutation", "myUserSocialProfileUpdate")
def set_username(ctx, a):
    u = ctx.me()
    name = a["input"].get("username") or ""
    problem = ("length" if not 3 <= len(name) <= 30 else "pattern" if not re.fullmatch(r"[a-z0-9_.]+", name)
               else "duplicate_username" if any(o.get("username") == name for o in ctx.store.users.values() if o is not u)
               else None)
    if problem:
        raise GqlError("validation_error", problem, violation=problem, field="username")
    u["username"] = name
    return {"id": u["id"]}


@root("mutation", "myUserUpdate")
def update_user(ctx, a):
    u = ctx.me()
    for key in ("firstName", "lastName"):
        if key in a["myUser"]:
            u[key] = a["myUser"][key]
    u["displayName"] = " ".join(x for x in (u.get("firstName"), u.get("lastName")) if x) or u["displayName"]
    return {"id": u["id"]}


@root("query", "featureToggles")
def toggles(ctx, a):
    return ctx.store.d["featureToggles"]


# ---------------------------------------------------------------- catalogue

@root("query", "podcastById")
def podcast_by_id(ctx, a):
    return ref_view(ctx, "podcast:" + a["podcastId"])


@root("query", "podcastEpisodeById")
def episode_by_id(ctx, a):
    e = ctx.store.ref("episode:" + a["episodeId"])
    if e["podcastId"] != a["podcastId"]:
        raise GqlError("not_found", "Episode %s is not in podcast %s" % (a["episodeId"], a["podcastId"]))
    return ep_view(ctx, e)


@root("query", "audiobookById")
def audiobook_by_id(ctx, a):
    return ref_view(ctx, "audiobook:" + a["id"])


@root("query", "podcastEpisodes")
def podcast_episode_list(ctx, a):
    ctx.store.ref("podcast:" + a["podcastId"])
    eps = sorted_episodes(ctx, a["podcastId"], a.get("sorting"))
    return [ep_view(ctx, e) for e in page(eps, a.get("offset"), a.get("limit"))]


@root("query", "searchPodcasts")
def search(ctx, a):
    s = a["search"]
    words = s["query"].lower().split()
    hit = lambda *texts: all(any(w in t.lower() for t in texts) for w in words)
    found = []
    for p in ctx.store.d["podcasts"]:
        eps = sorted_episodes(ctx, p["id"], "PUBLISHED_DESCENDING")
        if not hit(p["title"], p["authorName"], p["description"]):
            eps = [e for e in eps if hit(e["title"], e["description"])]
            if not eps:
                continue
        found.append(dict(pod_view(ctx, p), _matches=[ep_view(ctx, e) for e in eps]))
    return page(found, s.get("offset"), s.get("limit"))


@root("query", "discovery")
def discovery(ctx, a):
    out = []
    for pl in ctx.store.d["discovery"]:
        if pl["type"] == "UnifiedPlaylist":
            out.append({"__typename": "UnifiedPlaylist", "trackId": pl["trackId"], "title": pl["title"],
                        "items": [ref_view(ctx, r) for r in pl["items"]]})
        else:
            groups = [{"groupId": g["groupId"], "id": g["id"], "title": g["title"],
                       "items": [ref_view(ctx, r) for r in g["items"]]} for g in pl["groups"]]
            out.append({"__typename": "PlaylistGroup", "trackId": pl["trackId"], "title": pl["title"], "items": groups})
    return out


def owned(ctx, ref):
    if ctx.user is None:
        return False
    kind, _, ident = ref.partition(":")
    table = {"podcast": ctx.store.follows, "audiobook": ctx.store.library}.get(kind)
    return (table is not None and ident in ctx.store.per_user(table, ctx.user)) or played(ctx, ref)


@root("query", "playlistUserHomeGroup")
def home_group(ctx, a):
    u = ctx.me()
    refs = [r for pl in ctx.store.d["discovery"] for r in pl.get("items", [])] + ctx.store.d["featured"]
    picked = [r for i, r in enumerate(refs) if r not in refs[:i] and not owned(ctx, r)]
    return [{"__typename": "UnifiedPlaylist", "trackId": "pl-home-" + u["id"], "title": "For you",
             "items": [ref_view(ctx, r) for r in picked]}]


@root("query", "discoveryFeaturedCollection")
def featured(ctx, a):
    return [{"items": [ref_view(ctx, r) for r in ctx.store.d["featured"][:int(a["itemLimit"])]]}]


@root("query", "promotionByRegion")
def promotion(ctx, a):
    country = (ctx.user or {}).get("country") or ctx.store.settings["defaultCountry"]
    promo = ctx.store.d["promotions"].get(country)
    if promo is None:
        return None
    return dict(promo, bannerArtworkUrl=url(ctx, promo["bannerArtworkUrl"]),
                podcast=ref_view(ctx, "podcast:" + promo["podcastId"]))


@root("query", "recall")
def recall(ctx, a):
    items = []
    if ctx.user is not None:
        for pid in ctx.store.per_user(ctx.store.follows, ctx.user):
            fresh = [e for e in sorted_episodes(ctx, pid, "PUBLISHED_DESCENDING")
                     if not played(ctx, "episode:" + e["id"]) and progress_of(ctx, "episode:" + e["id"]) is None]
            if fresh and not dismissed(ctx, "NEW_EPISODE_FOR_YOU", fresh[0]["id"]):
                items.append({"__typename": "NewEpisodeForYou", "podcastEpisode": ep_view(ctx, fresh[0])})
    for n in ctx.store.d["news"]:
        if not played(ctx, "episode:" + n["episodeId"]) and not dismissed(ctx, "NEWS_EPISODE", n["episodeId"]):
            segments = [dict(s, articleUrl=url(ctx, s["articleUrl"]), imageUrl=url(ctx, s["imageUrl"])) for s in n["segments"]]
            items.append({"__typename": "NewsEpisode", "episode": ref_view(ctx, "episode:" + n["episodeId"]),
                          "segments": segments})
    return {"items": items}


def dismissed(ctx, kind, item_id):
    return ctx.user is not None and (kind, item_id) in ctx.store.per_user(ctx.store.recall_dismissed, ctx.user)


@root("query", "recallItemDismiss")
def recall_dismiss(ctx, a):
    # a dismissed card is left out of the user's later recall lists; an unknown item is not dismissed
    user = ctx.me()
    table = ctx.store.audiobooks if a["type"] == "RECENT_AUDIOBOOK" else ctx.store.episodes
    if a["id"] not in table:
        return False
    ctx.store.per_user(ctx.store.recall_dismissed, user)[(a["type"], a["id"])] = True
    return True


@root("query", "personalisedDiscovery")
def personalised(ctx, a):
    cards = []
    for c in ctx.store.d["homeCards"]:
        items = [ref_view(ctx, r) for r in c["items"] if not played(ctx, r)]
        assets = [dict(x, __typename="CardImageAsset", url=url(ctx, x["url"])) for x in c["assets"]]
        card = {k: v for k, v in c.items() if k not in ("items", "assets", "context")}
        cards.append(dict(card, __typename="PersonalisedDiscoveryContentCard", items=items, itemsCount=len(items),
                          assets=assets, contextResource=c["context"] and ref_view(ctx, c["context"])))
    cursor = a.get("cursor")
    if cursor is not None and not cursor.isdigit():
        raise GqlError("bad_cursor", "Unknown cursor %s" % cursor, field="cursor")
    start = int(cursor or 0)
    end = start + max(a["limit"], 0)
    return {"nextCursor": str(end) if end < len(cards) else None, "cards": cards[start:end]}


@root("query", "audioRecommendationEpisodes")
def recommendation_episodes(ctx, a):
    pod = ctx.store.ref("podcast:" + a["podcastId"])
    serial = (a.get("podcastType") or pod["podcastType"]) == "SERIAL"
    eps = sorted_episodes(ctx, pod["id"], "PUBLISHED_ASCENDING" if serial else "PUBLISHED_DESCENDING")
    return [ep_view(ctx, e) for e in eps if not played(ctx, "episode:" + e["id"])]


@root("query", "podcastDorteVo")
def audio_recommendations(ctx, a):
    groups = {}
    for r in ctx.store.d["audioRecommendations"]:
        if owned(ctx, "podcast:" + r["recommendedPodcastId"]):
            continue
        groups.setdefault(r["podcastId"], []).append(
            {"recommendationId": r["recommendationId"], "streamMedia": media_view(ctx, r["media"]),
             "recommendedItem": ref_view(ctx, "podcast:" + r["recommendedPodcastId"])})
    return [{"podcastId": pid, "dorteVo": recs} for pid, recs in groups.items()]


@root("query", "usersAudioRecommendationOccurrenceSettings")
def recommendation_settings(ctx, a):
    return ctx.store.d["audioRecommendationSettings"]


@root("query", "androidPaymentPlansConfigurationByRegion")
def payment_plans(ctx, a):
    return {"defaultPaymentPlans": ctx.store.d["plans"].get(a["region"].upper(), [])}


# ---------------------------------------------------------------- the user's library and listening

def set_mark(ctx, table, ref, flag, key=None):
    """Sets (flag true, keeping the first time) or clears the user's mark on ref in table, under key
    (else the item's id); returns the item."""
    marks = ctx.store.per_user(table, ctx.me())
    item = ctx.store.ref(ref)
    key = key or item["id"]
    if flag:
        marks.setdefault(key, iso(now()))
    else:
        marks.pop(key, None)
    return item


def marked(ctx, table):
    """The ids the user marked in table, newest first."""
    marks = ctx.store.per_user(table, ctx.me())
    return sorted(marks, key=marks.get, reverse=True)


@root("mutation", "podcastFollow")
def follow(ctx, a):
    return pod_view(ctx, set_mark(ctx, ctx.store.follows, "podcast:" + a["podcastId"], a["follow"]))


@root("mutation", "podcastEpisodeBookmark")
def bookmark(ctx, a):
    return ep_view(ctx, set_mark(ctx, ctx.store.bookmarks, "episode:" + a["episodeId"], a["bookmark"]))


@root("mutation", "audiobookUserLibraryAdd")
def library_add(ctx, a):
    return book_view(ctx, set_mark(ctx, ctx.store.library, "audiobook:" + a["audiobookId"], a["add"]))


def mark_played(ctx, ref, flag):
    set_mark(ctx, ctx.store.played, ref, flag, key=ref)
    return ref_view(ctx, ref)


@root("mutation", "podcastEpisodeRalteTra")
def episode_mark(ctx, a):
    return mark_played(ctx, "episode:" + a["episodeId"], a["ralteTra"])


@root("mutation", "audiobookRalteTra")
def audiobook_mark(ctx, a):
    return mark_played(ctx, "audiobook:" + a["audiobookId"], a["ralteTra"])


def track(kind, key):
    def resolve(ctx, a):
        progress = ctx.store.per_user(ctx.store.progress, ctx.me())
        out = []
        for listen in a["listens"]:
            ref = kind + ":" + listen[key]
            ctx.store.ref(ref)
            entry = progress.setdefault(ref, {"listened": 0})
            entry.update(position=listen["toTime"], at=listen.get("clientDatetime") or iso(now()))
            entry["listened"] += max(listen["totalTime"], 0)
            out.append({"fromTime": listen["fromTime"], "toTime": listen["toTime"], "totalTime": listen["totalTime"]})
        return out
    return resolve


root("mutation", "audiobookTrackingListenCreateBatch")(track("audiobook", "audiobookId"))
root("mutation", "podcastEpisodeTrackingListenCreateBatch")(track("episode", "episodeId"))


@root("query", "continueListenPodcastEpisodes")
def continue_listening(ctx, a):
    progress = ctx.store.per_user(ctx.store.progress, ctx.me())
    started = []
    for ref, p in progress.items():
        kind, _, ident = ref.partition(":")
        if kind == "episode" and not played(ctx, ref):
            e = ctx.store.episodes[ident]
            if p["position"] < ctx.store.d["media"][e["media"]]["seconds"]:
                started.append((p["at"], e))
    started.sort(key=lambda t: t[0], reverse=True)
    return [ep_view(ctx, e) for _, e in page(started, a.get("offset"), a.get("limit"))]


@root("query", "podcastEpisodesFollowed")
def followed_episodes(ctx, a):
    follows = ctx.store.per_user(ctx.store.follows, ctx.me())
    eps = [e for pid in follows for e in sorted_episodes(ctx, pid, "PUBLISHED_DESCENDING")]
    eps.sort(key=lambda e: e["datetime"], reverse=True)
    views = [ep_view(ctx, e) for e in eps]
    if a.get("onlyNew"):
        views = [v for v in views if episode_is_new(ctx, v, {})]
    return page(views, a.get("offset"), a.get("limit"))


@root("query", "podcastsFollowed")
def followed_podcasts(ctx, a):
    return [pod_view(ctx, ctx.store.podcasts[i]) for i in page(marked(ctx, ctx.store.follows), a.get("offset"), a.get("limit"))]


@root("query", "audiobooksUserLibrary")
def library(ctx, a):
    return [book_view(ctx, ctx.store.audiobooks[i]) for i in page(marked(ctx, ctx.store.library), a.get("offset"), a.get("limit"))]


@root("query", "podcastEpisodesBookmarked")
def bookmarked(ctx, a):
    return [ep_view(ctx, ctx.store.episodes[i]) for i in marked(ctx, ctx.store.bookmarks)]


def listened(ctx, user, predicate):
    total = 0
    for ref, p in ctx.store.per_user(ctx.store.progress, user).items():
        if predicate(ref, ctx.store.ref(ref)):
            total += p["listened"]
    return total


@root("query", "userPremiumPlusContentConsumption")
def consumption(ctx, a):
    u = ctx.me()
    consumed = listened(ctx, u, lambda ref, item: item["accessLevel"] == "PREMIUM_PLUS")
    limit = ctx.store.settings["premiumPlusListenLimitSeconds"]
    return {"consumed": consumed, "leftConsume": max(limit - consumed, 0)}


@root("mutation", "videoTrailerRegisterAsSeenV2")
def trailer_seen(ctx, a):
    inp = a["videoTrailerRegisterAsSeenInput"]
    trailer = ctx.store.d["videoTrailers"].get(inp["videoId"])
    if trailer is None or trailer["podcastId"] != inp["podcastId"]:
        raise GqlError("not_found", "No trailer %s for podcast %s" % (inp["videoId"], inp["podcastId"]))
    seen = ctx.store.per_user(ctx.store.seen_trailers, ctx.me())
    first = inp["videoId"] not in seen
    seen.setdefault(inp["videoId"], iso(now()))
    return first


@root("query", "userReflect")
def reflect(ctx, a):
    u = ctx.me()
    per_podcast, out = {}, []
    for ref, p in ctx.store.per_user(ctx.store.progress, u).items():
        if ref.startswith("episode:"):
            pid = ctx.store.episodes[ref[8:]]["podcastId"]
            per_podcast[pid] = per_podcast.get(pid, 0) + p["listened"]
    pod_minutes = sum(per_podcast.values()) / 60.0
    book_minutes = listened(ctx, u, lambda ref, item: ref.startswith("audiobook:")) / 60.0
    out.append({"__typename": "YearlyPodcastListeningTime", "totalTimeInMinutes": pod_minutes})
    out.append({"__typename": "YearlyAudiobookListeningTime", "totalTimeInMinutes": book_minutes})
    top = sorted(per_podcast, key=per_podcast.get, reverse=True)
    if top:
        out.append({"__typename": "TopPodcasts", "favouritePodcasts": [
            {"podcast": pod_view(ctx, ctx.store.podcasts[pid]), "listeningTimeInHours": per_podcast[pid] / 3600.0}
            for pid in top[:5]]})
    finished = [b for b in ctx.store.d["audiobooks"] if played(ctx, "audiobook:" + b["id"])]
    if finished:
        out.append({"__typename": "FinishedAudiobooks", "audiobooks": [book_view(ctx, b) for b in finished]})
    if top:
        mine = per_podcast[top[0]]
        others = [listened(ctx, o, lambda ref, item: item.get("podcastId") == top[0]) for o in ctx.store.users.values()]
        rank = sum(1 for t in others if t >= mine)
        out.append({"__typename": "TopListenerAchievement", "listenerTopPercentage": 100.0 * rank / len(others),
                    "podcast": pod_view(ctx, ctx.store.podcasts[top[0]])})
        greeting = ctx.store.d["creatorGreetings"].get(top[0])
        if greeting:
            media = media_view(ctx, greeting["media"])
            out.append({"__typename": "CreatorGreeting", "duration": media["duration"], "videoUrl": media["url"],
                        "imageUrl": url(ctx, greeting["imageUrl"])})
    out.append({"__typename": "Outro", "referralLink": "%s/invite/%s" % (ctx.base, u.get("referralCode") or u["id"])})
    return out


# ---------------------------------------------------------------- queue

def queue_item_view(ctx, item):
    return {"id": item["id"], "position": item["position"], "origin": item["origin"], "item": ref_view(ctx, item["ref"])}


def queue_view(ctx, q, offset=None, limit=None):
    intro = ctx.store.d["queueIntro"]
    strategies = [{"name": s, "intro": {"streamMedia": media_view(ctx, intro)}} for s in q["strategies"]]
    return {"id": q["id"], "lastUpdatedOn": q["lastUpdatedOn"], "type": q["type"], "strategies": strategies,
            "items": [queue_item_view(ctx, i) for i in page(q["items"], offset, limit)]}


def user_queue(ctx, qtype):
    u = ctx.me()
    queues = ctx.store.per_user(ctx.store.queues, u)
    return queues.setdefault(qtype, {"id": "q-%s-%s" % (u["id"], qtype.lower()), "type": qtype,
                                     "lastUpdatedOn": u["datetime"], "items": [], "strategies": []})


@root("mutation", "generateSmartQueue")
def smart_queue(ctx, a):
    q = user_queue(ctx, "SMART")
    if a["resourceType"] == "PodcastEpisode":
        seed = ctx.store.ref("episode:" + a["resourceId"])
        same = [e for e in sorted_episodes(ctx, seed["podcastId"], "PUBLISHED_ASCENDING") if e["datetime"] > seed["datetime"]]
        followed = [e for pid in ctx.store.per_user(ctx.store.follows, ctx.user) if pid != seed["podcastId"]
                    for e in sorted_episodes(ctx, pid, "PUBLISHED_DESCENDING")[:1]]
        refs = ["episode:" + e["id"] for e in [seed] + same + followed]
        strategies = ["same_podcast", "followed_podcasts"]
    elif a["resourceType"] == "Audiobook":
        seed = ctx.store.ref("audiobook:" + a["resourceId"])
        refs = ["audiobook:" + seed["id"]] + ["audiobook:" + b for b in ctx.store.per_user(ctx.store.library, ctx.user)
                                              if b != seed["id"]]
        strategies = ["library"]
    else:
        raise GqlError("validation_error", "Unknown resource type %s" % a["resourceType"], field="resourceType")
    refs = page([r for r in refs if not played(ctx, r)], a.get("offset"), a.get("limit"))
    q.update(lastUpdatedOn=iso(now()), strategies=strategies,
             items=[{"id": new_id("qi-"), "position": float(i), "origin": "SMART", "ref": r} for i, r in enumerate(refs)])
    return queue_view(ctx, q)


@root("query", "playerQueue")
def player_queue(ctx, a):
    return queue_view(ctx, user_queue(ctx, a["type"]), a.get("offset"), a.get("limit"))


@root("mutation", "trackImpressionEvents")
def track_impressions(ctx, a):
    # kept by event id, so a batch sent again after a failed answer is stored once
    for event in a["events"]:
        ctx.store.impressions[event["id"]] = event
    return True


@root("mutation", "dismissQueueItem")
def dismiss(ctx, a):
    kind = {"PodcastEpisode": "episode", "Audiobook": "audiobook"}.get(a["resourceType"])
    for q in ctx.store.per_user(ctx.store.queues, ctx.me()).values():
        for item in q["items"]:
            if item["id"] == a["queueItemId"] and item["ref"] == "%s:%s" % (kind, a["resourceId"]):
                q["items"].remove(item)
                q["lastUpdatedOn"] = iso(now())
                return True
    return False


# ---------------------------------------------------------------- reactions and comments

def post_reactions(kind, key):
    def resolve(ctx, a):
        u = ctx.me()
        made = []
        for r in a["input"]:
            target = kind + ":" + r[key]
            ctx.store.ref(target)
            if r["emojiId"] not in ctx.store.d["emojis"]:
                raise GqlError("not_found", "No emoji %s" % r["emojiId"], field="emojiId")
            made.append({"id": new_id("rx-"), "userId": u["id"], "target": target, "emojiId": r["emojiId"],
                         "reactedAt": r["reactedAt"]})
        ctx.store.reactions.extend(made)
        return [{"id": m["id"]} for m in made]
    return resolve


root("mutation", "reactionAudiobookBatchPost")(post_reactions("audiobook", "audiobookId"))
root("mutation", "reactionPodcastEpisodeBatchPost")(post_reactions("episode", "episodeId"))


def reaction_summary(kind):
    def resolve(ctx, a):
        target = kind + ":" + a["id"]
        try:
            ctx.store.ref(target)
        except GqlError:
            return None
        counts = {}
        for r in ctx.store.reactions:
            if r["target"] == target:
                counts[r["emojiId"]] = counts.get(r["emojiId"], 0) + 1
        emojis = ctx.store.d["emojis"]
        order = sorted(counts, key=lambda k: (-counts[k], k))
        return {"__typename": "ReactionPlaytimeSummary",
                "summary": [{"emoji": {"id": k, "unicode": emojis[k]}, "count": counts[k]} for k in order]}
    return resolve


root("query", "reactionSummaryByAudiobookId")(reaction_summary("audiobook"))
root("query", "reactionSummaryByPodcastEpisodeId")(reaction_summary("episode"))


def comment_page(ctx, target, parent, cursor, direction, limit):
    thread = sorted((c for c in ctx.store.d["comments"] if c["target"] == target and c.get("parentId") == parent),
                    key=lambda c: c["createdAt"])
    limit = 20 if limit is None else max(limit, 0)
    ids = [c["id"] for c in thread]
    if cursor is not None and cursor not in ids:
        raise GqlError("bad_cursor", "Unknown cursor %s" % cursor, field="cursor")
    if direction == "BACKWARD":
        end = ids.index(cursor) if cursor is not None else len(thread)
        start = max(end - limit, 0)
    else:
        start = ids.index(cursor) + 1 if cursor is not None else 0
        end = min(start + limit, len(thread))
    window = thread[start:end]
    return {"__typename": "CommentPage", "total": len(thread),
            "comments": [dict(c, __typename="Comment", _likes=c["likes"]) for c in window],
            "nextCursor": window[-1]["id"] if window and end < len(thread) else None,
            "previousCursor": window[0]["id"] if window and start > 0 else None}


def comments(kind):
    def resolve(ctx, a):
        target = kind + ":" + a["id"]
        try:
            ctx.store.ref(target)
        except GqlError:
            return None
        return comment_page(ctx, target, None, a.get("cursor"), a.get("direction"), a.get("limit"))
    return resolve


root("query", "commentsByAudiobookId")(comments("audiobook"))
root("query", "commentsByPodcastEpisodeId")(comments("episode"))


@field("Comment", "replies")
def replies(ctx, c, a):
    return comment_page(ctx, c["target"], c["id"], None, a.get("direction"), a.get("limit"))


@field("Comment", "author")
def comment_author(ctx, c, a):
    return user_view(ctx, ctx.store.users[c["authorId"]])


@field("Comment", "likes")
def comment_likes(ctx, c, a):
    likes = c["_likes"]
    mine = ctx.user and likes.get(ctx.user["id"])
    return {"__typename": "CommentLikes", "total": len(likes), "_likes": likes,
            "myLike": {"createdAt": mine} if mine else None}


@field("CommentLikes", "userLikes")
def user_likes(ctx, likes, a):
    return [{"createdAt": likes["_likes"][uid]} for uid in a.get("userIds") or [] if uid in likes["_likes"]]


# ---------------------------------------------------------------- offers and purchases

@root("query", "userPromotionalOffer")
def offer(ctx, a):
    u = ctx.me()
    fits = [o for o in ctx.store.d["offers"] if o["forFreeTrialUnused"] != bool(u.get("freeTrialUsed"))]
    if not fits:
        raise GqlError("not_found", "No offer for this user")
    return offer_view(fits[0], a["remap"])


@root("query", "userPromotionalOfferByOfferId")
def offer_by_id(ctx, a):
    u = ctx.me()
    o = next((o for o in ctx.store.d["offers"] if o["offerId"] == a["offerId"]), None)
    if o is None or o["forFreeTrialUnused"] == bool(u.get("freeTrialUsed")):
        raise GqlError("not_found", "Offer %s is not available to this user" % a["offerId"], field="offerId")
    return offer_view(o, a["remap"])


def offer_view(o, remap):
    return {"__typename": "UserPromotionalOfferAndroid", "offerId": o["offerId"],
            "productId": o["productIdV5"] if remap else o["productId"]}


@root("query", "verifyAndroidSubscriptionPurchase")
def verify_purchase(ctx, a):
    ctx.me()
    # Purchases are checked with Google Play, which this stand-in can't reach: no purchase is valid here.
    return {"subscriptionValid": False}


# ---------------------------------------------------------------- media

def tone(seconds, hz, rate=8000):
    frames = bytearray()
    for i in range(int(seconds * rate)):
        frames += struct.pack("<h", int(8000 * math.sin(2 * math.pi * hz * i / rate)))
    return bytes(frames)


def make_wav(seconds, hz):
    buf = BytesIO()
    with wave.open(buf, "wb") as w:
        w.setnchannels(1)
        w.setsampwidth(2)
        w.setframerate(8000)
        w.writeframes(tone(seconds, hz))
    return buf.getvalue()


class Bits:
    def __init__(self):
        self.bits = []

    def u(self, n, v):
        self.bits += [(v >> (n - 1 - i)) & 1 for i in range(n)]

    def ue(self, v):
        n = (v + 1).bit_length()
        self.u(2 * n - 1, v + 1)

    def align(self):
        while len(self.bits) % 8:
            self.bits.append(0)

    def rbsp(self):
        self.bits.append(1)
        self.align()
        raw = bytes(int("".join(map(str, self.bits[i:i + 8])), 2) for i in range(0, len(self.bits), 8))
        out, zeros = bytearray(), 0
        for b in raw:
            if zeros >= 2 and b <= 3:
                out.append(3)
                zeros = 0
            out.append(b)
            zeros = zeros + 1 if b == 0 else 0
        return bytes(out)


def h264(width, height, frames):
    """An H.264 baseline stream whose pictures are I_PCM macroblocks of one plain grey."""
    sps = Bits()
    sps.u(8, 66), sps.u(8, 0xC0), sps.u(8, 10), sps.ue(0), sps.ue(0), sps.ue(2), sps.ue(0), sps.u(1, 0)
    sps.ue(width // 16 - 1), sps.ue(height // 16 - 1), sps.u(1, 1), sps.u(1, 1), sps.u(1, 0), sps.u(1, 0)
    pps = Bits()
    pps.ue(0), pps.ue(0), pps.u(2, 0), pps.ue(0), pps.ue(0), pps.ue(0), pps.u(3, 0)
    pps.ue(0), pps.ue(0), pps.ue(0), pps.u(3, 0)  # qp, qs and chroma offsets 0 (se(0) is written as ue(0))
    mbs = (width // 16) * (height // 16)
    samples = []
    for n in range(frames):
        s = Bits()
        s.ue(0), s.ue(7), s.ue(0), s.u(4, 0), s.ue(n % 2), s.u(1, 0), s.u(1, 0), s.ue(0)
        for _ in range(mbs):
            s.ue(25)
            s.align()
            for _ in range(256 + 128):
                s.u(8, 128)
        samples.append(b"\x65" + s.rbsp())
    return b"\x67" + sps.rbsp(), b"\x68" + pps.rbsp(), samples


def box(kind, *parts):
    payload = b"".join(parts)
    return struct.pack(">I", 8 + len(payload)) + kind + payload


def full(kind, version_flags, *parts):
    return box(kind, struct.pack(">I", version_flags), *parts)


MATRIX = struct.pack(">9I", 0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000)


def mp4_track(track_id, handler, scale, duration_ms, media_duration, sample_entry, sizes, deltas, offset, extra_header):
    tkhd = full(b"tkhd", 3, struct.pack(">IIIII", 0, 0, track_id, 0, duration_ms), bytes(8),
                struct.pack(">hhhh", 0, 0, 0x100 if handler == b"soun" else 0, 0), MATRIX,
                struct.pack(">II", extra_header[0] << 16, extra_header[1] << 16))
    mdhd = full(b"mdhd", 0, struct.pack(">IIIIHH", 0, 0, scale, media_duration, 0x55C4, 0))
    hdlr = full(b"hdlr", 0, struct.pack(">I", 0), handler, bytes(12), b"stand-in\x00")
    header = full(b"vmhd", 1, bytes(8)) if handler == b"vide" else full(b"smhd", 0, bytes(4))
    dinf = box(b"dinf", full(b"dref", 0, struct.pack(">I", 1), full(b"url ", 1)))
    stbl = box(b"stbl", full(b"stsd", 0, struct.pack(">I", 1), sample_entry),
               full(b"stts", 0, struct.pack(">III", 1, len(sizes), deltas)),
               full(b"stsc", 0, struct.pack(">IIII", 1, 1, len(sizes), 1)),
               full(b"stsz", 0, struct.pack(">II", sizes[0], len(sizes)) if len(set(sizes)) == 1 else
                    struct.pack(">II", 0, len(sizes)) + b"".join(struct.pack(">I", s) for s in sizes)),
               full(b"stco", 0, struct.pack(">II", 1, offset)))
    return box(b"trak", tkhd, box(b"mdia", mdhd, hdlr, box(b"minf", header, dinf, stbl)))


def make_mp4(seconds, hz, width=32, height=32, fps=2):
    sps, pps, frames = h264(width, height, seconds * fps)
    video = [struct.pack(">I", len(f)) + f for f in frames]
    audio = tone(seconds, hz)
    avcc = box(b"avcC", bytes([1, 66, 0xC0, 10, 0xFF, 0xE1]), struct.pack(">H", len(sps)), sps, b"\x01",
               struct.pack(">H", len(pps)), pps)
    avc1 = box(b"avc1", bytes(6), struct.pack(">HHH", 1, 0, 0), bytes(12), struct.pack(">HHII", width, height,
               0x480000, 0x480000), bytes(4), struct.pack(">H", 1), bytes(32), struct.pack(">Hh", 0x18, -1), avcc)
    sowt = box(b"sowt", bytes(6), struct.pack(">H", 1), bytes(8), struct.pack(">HHHHI", 1, 16, 0, 0, 8000 << 16))
    ftyp = box(b"ftyp", b"isom", struct.pack(">I", 512), b"isomiso2avc1mp41")

    def moov(video_at, audio_at):
        ms = seconds * 1000
        mvhd = full(b"mvhd", 0, struct.pack(">IIIIIH", 0, 0, 1000, ms, 0x10000, 0x100), bytes(10), MATRIX,
                    bytes(24), struct.pack(">I", 3))
        return box(b"moov", mvhd,
                   mp4_track(1, b"vide", fps, ms, len(video), avc1, [len(v) for v in video], 1, video_at, (width, height)),
                   mp4_track(2, b"soun", 8000, ms, len(audio) // 2, sowt, [2] * (len(audio) // 2), 1, audio_at, (0, 0)))

    size = len(moov(0, 0))
    video_at = len(ftyp) + size + 8
    mdat = box(b"mdat", b"".join(video), audio)
    return ftyp + moov(video_at, video_at + sum(len(v) for v in video)) + mdat


def make_media(store):
    files = {}
    for media_id, m in store.d["media"].items():
        if m["kind"] == "video":
            files[media_id + ".mp4"] = ("video/mp4", make_mp4(m["seconds"], m.get("hz", 330)))
        else:
            files[media_id + ".wav"] = ("audio/wav", make_wav(m["seconds"], m["hz"]))
    return files


# ---------------------------------------------------------------- HTTP

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    store = media = None

    def log_message(self, fmt, *args):
        pass

    def send(self, status, body, content_type="application/json", headers=()):
        data = body if isinstance(body, bytes) else json.dumps(body).encode()
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        for key, value in headers:
            self.send_header(key, value)
        self.end_headers()
        if self.command != "HEAD":
            self.wfile.write(data)

    def graphql(self, body):
        base = "http://" + (self.headers.get("Host") or "localhost:%d" % self.server.server_port)
        try:
            if not isinstance(body, dict):
                raise bad_request("The request body must be a JSON object.", "BAD_REQUEST")
            with self.store.lock:
                result, name = execute(self.store, body, base, self.headers.get("authorization"))
            status = 200
        except GqlError as e:
            result, name, status = {"errors": [e.to_json()]}, body.get("operationName") if isinstance(body, dict) else None, e.status
        except (KeyError, TypeError, ValueError, IndexError) as e:
            traceback.print_exc()
            result, name, status = {"errors": [GqlError("BAD_USER_INPUT", "Bad input: %r" % (e,)).to_json()]}, None, 400
        outcome = "error " + result["errors"][-1]["extensions"]["code"] if "errors" in result else "ok"
        sys.stderr.write("%s %s -> %d %s\n" % (self.command, name, status, outcome))
        return status, result

    def body(self):
        raw = self.rfile.read(int(self.headers.get("Content-Length") or 0))
        return json.loads(raw or b"{}")

    def do_POST(self):
        path = urlparse(self.path).path
        try:
            body = self.body()
        except ValueError:
            return self.send(400, {"errors": [bad_request("The body is not JSON.", "BAD_REQUEST").to_json()]})
        if path == "/graphql":
            if isinstance(body, list):
                return self.send(200, [self.graphql(one)[1] for one in body])
            return self.send(*self.graphql(body))
        if path == "/__reset":
            with self.store.lock:
                self.store.reset(body if isinstance(body, dict) else {})
            return self.send(200, {"reset": True})
        self.send(404, {"error": "not found"})

    def do_GET(self):
        parsed = urlparse(self.path)
        if parsed.path == "/graphql":
            q = {k: v[0] for k, v in parse_qs(parsed.query).items()}
            try:
                for key in ("variables", "extensions"):
                    if key in q:
                        q[key] = json.loads(q[key])
            except ValueError:
                return self.send(400, {"errors": [bad_request("Bad JSON in the query string.", "BAD_REQUEST").to_json()]})
            if re.match(r"\s*mutation\b", q.get("query", "")):
                return self.send(405, {"errors": [bad_request("Mutations must use POST.", "BAD_REQUEST").to_json()]})
            return self.send(*self.graphql(q))
        name = parsed.path[len("/media/"):] if parsed.path.startswith("/media/") else None
        if name not in self.media:
            return self.send(404, {"error": "not found"})
        content_type, data = self.media[name]
        m = re.match(r"bytes=(\d*)-(\d*)$", self.headers.get("Range") or "")
        if not m or not (m.group(1) or m.group(2)):
            return self.send(200, data, content_type, [("Accept-Ranges", "bytes")])
        start = int(m.group(1)) if m.group(1) else max(len(data) - int(m.group(2)), 0)
        end = min(int(m.group(2)), len(data) - 1) if m.group(1) and m.group(2) else len(data) - 1
        if start >= len(data):
            return self.send(416, b"", content_type, [("Content-Range", "bytes */%d" % len(data))])
        self.send(206, data[start:end + 1], content_type,
                  [("Accept-Ranges", "bytes"), ("Content-Range", "bytes %d-%d/%d" % (start, end, len(data)))])

    do_HEAD = do_GET


def main():
    parser = argparse.ArgumentParser(description="Stand-in for the app's GraphQL gateway")
    parser.add_argument("--port", type=int, default=4000)
    parser.add_argument("--host", default="localhost")
    parser.add_argument("--data", default=os.path.join(HERE, "data.json"))
    opts = parser.parse_args()
    Handler.store = Store(opts.data)
    Handler.media = make_media(Handler.store)
    server = ThreadingHTTPServer((opts.host, opts.port), Handler)
    server.daemon_threads = True
    sys.stderr.write("gateway stand-in on http://%s:%d/graphql\n" % (opts.host, opts.port))
    sys.stderr.flush()
    server.serve_forever()


if __name__ == "__main__":
    main()
