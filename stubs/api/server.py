#!/usr/bin/env python3
# Small stand-in for the app's REST server (the api/*.php endpoints under the base URL).
#
# Only the Python 3 standard library is used. The SMS gateway is not rebuilt: every OTP or
# password that the real server would text to a phone is printed to stdout instead, e.g.
#     SMS to 9876543210: your OTP is 1234
#
# Usage: python3 server.py [PORT] [SEED_FILE]
#     PORT defaults to 8089 (the app's base URL is http://127.0.0.1:8089/),
#     SEED_FILE defaults to seed.json beside this file.
# The store lives in memory and is seeded fresh from the seed file at every start.
#
# Seeded user, ready to log in: mobile 9876543210, password "secret1" (name "Test User").
#
# Every endpoint is POST with a JSON body and answers JSON with "status" (1 success, 0 failure)
# and "response_message". Ids may arrive as strings or numbers; they are compared as strings.
import json
import os
import random
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit

NOTIFY_LIMIT = 5  # newest videos shown when the user follows nobody
FOLLOWED_LIMIT = 10  # newest videos of followed authors

LOCK = threading.Lock()
DB = {}

class Fail(Exception):
    """Ends a request with status 0 and the given message."""

def say(line):
    print(line, flush=True)

def sid(value):
    """An id or field as a string ("" for missing/null); 3 and "3" compare equal."""
    if value is None:
        return ""
    if isinstance(value, float) and value.is_integer():
        value = int(value)
    return str(value).strip()

def need(body, key):
    value = sid(body.get(key))
    if not value:
        raise Fail("Missing field: " + key)
    return value

def ok(message, **extra):
    return dict(status=1, response_message=message, **extra)

def listing(key, rows, found, none):
    """A list answer: status 1 with the rows, or status 0 and an empty list when there are none."""
    return ok(found, **{key: rows}) if rows else {"status": 0, "response_message": none, key: []}

def load(seed_path):
    with open(seed_path, encoding="utf-8") as f:
        seed = json.load(f)
    users = {}
    for u in seed.get("users", []):
        u = {k: (v if isinstance(v, bool) else sid(v)) for k, v in u.items()}
        users[u["id"]] = u
    DB.clear()
    DB.update(
        users=users,
        authors={sid(a["id"]): a for a in seed.get("authors", [])},
        videos={sid(v["id"]): v for v in seed.get("videos", [])},
        playlists=seed.get("playlists", []),
        comments=[{k: sid(v) for k, v in c.items()} for c in seed.get("comments", [])],
        otps={},      # mobile_no -> current code
        likes=set(),  # (user_id, video_id)
        follows=set(),  # (user_id, author_id)
    )
    for u in users.values():
        u.setdefault("otp_verified", True)
        u.setdefault("profile_verified", False)

def user_by_mobile(mobile):
    return next((u for u in DB["users"].values() if u.get("mobile_no") == mobile), None)

def user_by_id(user_id):
    user = DB["users"].get(user_id)
    if user is None:
        raise Fail("User not found")
    return user

def newest_first(videos):
    def key(v):
        vid = sid(v["id"])
        return (sid(v.get("date")), len(vid), vid)
    return sorted(videos, key=key, reverse=True)

def send_otp(mobile):
    code = str(random.randint(1000, 9999))
    DB["otps"][mobile] = code
    say("SMS to %s: your OTP is %s" % (mobile, code))

# ---- endpoints -------------------------------------------------------------------------------

def registration(b):
    name, mobile, password = need(b, "name"), need(b, "mobile_no"), need(b, "password")
    if user_by_mobile(mobile):
        raise Fail("Mobile number already registered")
    ids = [int(i) for i in DB["users"] if i.isdigit()]
    user_id = str(max(ids, default=0) + 1)
    DB["users"][user_id] = dict(
        id=user_id, name=name, mobile_no=mobile, password=password,
        email_id=sid(b.get("email_id")), gender=sid(b.get("gender")), token=sid(b.get("token")),
        referred_by=sid(b.get("refferal_code")), refferal_code="REF" + user_id,
        otp_verified=False, profile_verified=False)
    send_otp(mobile)
    return ok("Registered successfully, OTP sent", user_id=user_id, refferal_code="REF" + user_id)

def verify_otp(b):
    mobile, otp = need(b, "mobile_no"), need(b, "otp")
    user = user_by_mobile(mobile)
    if user is None:
        raise Fail("Number is not registered")
    if DB["otps"].get(mobile) != otp:
        raise Fail("Invalid OTP")
    del DB["otps"][mobile]
    user["otp_verified"] = True
    return ok("OTP verified", user_id=user["id"])

def resend_otp(b):
    mobile = need(b, "mobile_no")
    if user_by_mobile(mobile) is None:
        raise Fail("Number is not registered")
    send_otp(mobile)
    return ok("OTP sent")

def login(b):
    mobile, password = need(b, "mobile_no"), need(b, "password")
    user = user_by_mobile(mobile)
    if user is None or user["password"] != password:
        raise Fail("Invalid mobile number or password")
    user["token"] = sid(b.get("token"))
    return ok("Login successful", user_id=user["id"], name=user["name"],
              refferal_code=user["refferal_code"],
              otp_verify="true" if user["otp_verified"] else "false",
              profile_verified="true" if user["profile_verified"] else "false")

def forgot_password(b):
    user = user_by_mobile(need(b, "mobile_no"))
    if user is None:
        raise Fail("Number is not registered")
    say("SMS to %s: your password is %s" % (user["mobile_no"], user["password"]))
    return ok("Password sent to your mobile number")

PROFILE_FIELDS = ("name", "email_id", "pin_code", "country", "city", "state", "address", "gender")

def get_profile(b):
    user = user_by_id(need(b, "user_id"))
    fields = {k: sid(user.get(k)) for k in PROFILE_FIELDS}
    return ok("Profile details", mobile_no=user["mobile_no"], **fields)

def update_profile(b):
    user = user_by_id(need(b, "user_id"))
    for key in PROFILE_FIELDS:
        if key in b and b[key] is not None:
            user[key] = sid(b[key])
    user["profile_verified"] = True
    return ok("Profile updated successfully")

def change_password(b):
    user = user_by_id(need(b, "user_id"))
    old, new = need(b, "old_password"), need(b, "new_password")
    if user["password"] != old:
        raise Fail("Old password is incorrect")
    if new != sid(b.get("confirm_password")):
        raise Fail("Passwords do not match")
    user["password"] = new
    return ok("Password changed successfully")

def logout(b):
    user = user_by_id(need(b, "user_id"))
    user["token"] = ""
    return ok("Logged out successfully")

def video_row(v, user_id):
    vid, author = sid(v["id"]), DB["authors"].get(sid(v["author_id"]), {})
    return dict(
        video_id=vid, video_link=v["link"], video_title=v["title"], video_desc=v["description"],
        video_thumbnail="https://img.youtube.com/vi/%s/hqdefault.jpg" % v["link"],
        total_like=str(sum(1 for _, x in DB["likes"] if x == vid)),
        total_comments=str(sum(1 for c in DB["comments"] if c["video_id"] == vid)),
        is_follow="1" if (user_id, sid(v["author_id"])) in DB["follows"] else "0",
        is_like_video="1" if (user_id, vid) in DB["likes"] else "0",
        author_profile_pic=sid(author.get("picture")), author_id=sid(v["author_id"]),
        author_name=sid(author.get("name")))

def video_list(b):
    user_id, playlist_id = need(b, "user_id"), sid(b.get("playlist_id"))
    videos = list(DB["videos"].values())
    if playlist_id:
        playlist = next((p for p in DB["playlists"] if sid(p["id"]) == playlist_id), None)
        if playlist is None:
            raise Fail("Playlist not found")
        wanted = [sid(i) for i in playlist["video_ids"]]
        videos = [DB["videos"][i] for i in wanted if i in DB["videos"]]
    rows = [video_row(v, user_id) for v in videos]
    return listing("videos_details", rows, "Video list", "No videos found")

def toggle(store, pair, choice, on_msg, off_msg, field):
    """Records ("1") or removes ("0") a per-user pair such as a like or a follow."""
    if choice == "1":
        DB[store].add(pair)
        return ok(on_msg)
    if choice == "0":
        DB[store].discard(pair)
        return ok(off_msg)
    raise Fail(field + " must be 1 or 0")

def add_like(b):
    user_id, video_id, choice = need(b, "user_id"), need(b, "video_id"), need(b, "video_status")
    user_by_id(user_id)
    if video_id not in DB["videos"]:
        raise Fail("Video not found")
    return toggle("likes", (user_id, video_id), choice, "Video liked", "Video unliked",
                  "video_status")

def follow(b):
    user_id, author_id, choice = need(b, "user_id"), need(b, "author_id"), need(b, "status")
    user_by_id(user_id)
    if author_id not in DB["authors"]:
        raise Fail("Author not found")
    return toggle("follows", (user_id, author_id), choice, "Author followed", "Author unfollowed",
                  "status")

def add_comment(b):
    user_id, video_id = need(b, "user_id"), need(b, "video_id")
    comment = sid(b.get("comment"))
    if not comment:
        raise Fail("Comment cannot be empty")
    user_by_id(user_id)
    if video_id not in DB["videos"]:
        raise Fail("Video not found")
    DB["comments"].append(dict(video_id=video_id, user_id=user_id, comment=comment))
    return ok("Comment added")

def comment_list(b):
    video_id = need(b, "video_id")
    details = [dict(user_name=sid(DB["users"].get(c["user_id"], {}).get("name")),
                    comment=c["comment"])
               for c in DB["comments"] if c["video_id"] == video_id]
    return listing("details", details, "Comment list", "No comments")

def playlist(b):
    rows = [dict(playlist_id=sid(p["id"]), playlist_name=p["name"], thumbnail=p["thumbnail"],
                 total_video=str(sum(1 for i in p["video_ids"] if sid(i) in DB["videos"])))
            for p in DB["playlists"]]
    return listing("playlist_details", rows, "Playlist list", "No playlists")

def author_details(b):
    author = DB["authors"].get(need(b, "author_id"))
    if author is None:
        raise Fail("Author not found")
    return ok("Author details", author_name=author["name"], author_email=author["email"],
              mobile_no=sid(author["mobile"]), author_profile_pic=author["picture"])

def notification_list(b):
    user_id = need(b, "user_id")
    followed = {a for u, a in DB["follows"] if u == user_id}
    videos = newest_first(DB["videos"].values())
    if followed:
        videos = [v for v in videos if sid(v["author_id"]) in followed][:FOLLOWED_LIMIT]
    else:
        videos = videos[:NOTIFY_LIMIT]
    rows = [dict(video_title=v["title"], video_desc=v["description"], video_link=v["link"])
            for v in videos]
    return listing("notification_list", rows, "Notification list", "No notifications")

ROUTES = {
    "api/registration.php": registration, "api/verify-otp.php": verify_otp,
    "api/resend-otp.php": resend_otp, "api/login.php": login,
    "api/forgot-password.php": forgot_password, "api/get-profile.php": get_profile,
    "api/update-profile.php": update_profile, "api/change-password.php": change_password,
    "api/logout.php": logout, "api/video-list.php": video_list,
    "api/add-like-unlike.php": add_like, "api/author-follow-unfollow.php": follow,
    "api/add-new-comment.php": add_comment, "api/video-comment-list.php": comment_list,
    "api/playlist.php": playlist, "api/author-details.php": author_details,
    "api/notification_list.php": notification_list,
}

class Handler(BaseHTTPRequestHandler):
    def answer(self, code, data):
        raw = json.dumps(data).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(raw)))
        self.end_headers()
        self.wfile.write(raw)

    def route(self):
        return ROUTES.get(urlsplit(self.path).path.lstrip("/"))

    def do_POST(self):
        handler = self.route()
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length > 0 else b""
        if handler is None:
            return self.answer(404, dict(status=0, response_message="Not found"))
        try:
            body = json.loads(raw.decode("utf-8") or "{}")
            if not isinstance(body, dict):
                raise ValueError
        except ValueError:
            return self.answer(200, dict(status=0, response_message="Body must be a JSON object"))
        try:
            with LOCK:
                result = handler(body)
        except Fail as e:
            result = dict(status=0, response_message=str(e))
        except Exception as e:  # never let a bad request take the stub down
            result = dict(status=0, response_message="Server error: %s" % e)
        self.answer(200, result)

    def do_GET(self):
        if self.route() is None:
            return self.answer(404, dict(status=0, response_message="Not found"))
        self.answer(405, dict(status=0, response_message="Use POST"))

    def log_message(self, fmt, *args):
        pass  # quiet; SMS lines are the only log output

def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8089
    here = os.path.dirname(os.path.abspath(__file__))
    seed_path = sys.argv[2] if len(sys.argv) > 2 else os.path.join(here, "seed.json")
    load(seed_path)
    ThreadingHTTPServer.allow_reuse_address = True
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    say("listening on 127.0.0.1:%d" % port)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        server.server_close()

if __name__ == "__main__":
    main()
