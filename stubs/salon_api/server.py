#!/usr/bin/env python3
"""Stand-in for the salon API, the salon's backend, which can't be had here.

Serves, on 127.0.0.1:PORT, the endpoints the app calls, each answer computed from data.json and
the request, and the placeholder images under images/. Recorded pick-up requests are printed to
standard output, one JSON object a line after "pickup ".

    python3 stubs/salon_api/server.py PORT
"""
import json
import os
import sys
import urllib.parse
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "data.json")) as f:
    DATA = json.load(f)

# Every key the app reads from a staff object; the data file may leave out the empty ones.
STAFF_KEYS = ("staff_id", "name", "designation", "image", "description", "product1_name", "product1",
              "product2_name", "product2", "product3_name", "product3", "product4_name", "product4",
              "staff_order", "email", "password", "phone", "status", "gallery_url", "url", "hours",
              "show_staff_request_appt", "request_appt_type")


class Handler(BaseHTTPRequestHandler):

    def do_GET(self):
        self.route({})

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0))).decode()
        self.route({k: v[0] for k, v in urllib.parse.parse_qs(body, keep_blank_values=True).items()})

    def route(self, form):
        path = urllib.parse.urlparse(self.path).path.strip("/").split("/")
        if path[0] == "images":
            return self.image(path[1:])
        routes = {
            ("wssaloninfo", "check_app_force_update"): self.force_update,
            ("wssaloninfo", "staff2"): self.staff,
            ("wssaloninfo", "insert_staff2_products"): self.pick_up,
            ("integration", "mystylists"): self.my_stylists,
            ("integration", "login"): self.login,
        }
        handler = routes.get(tuple(path[:2]))
        if handler is None:
            return self.send(404, "Not found")
        salon = DATA["salons"].get(path[2] if len(path) > 2 else self.headers.get("salon_id"), {})
        handler(salon, path[3:], form)

    def force_update(self, salon, args, form):
        if self.headers.get("api-key") != salon.get("api_key"):
            return self.send(401, {"status": False, "message": "Invalid api key"})
        rule = salon["force_update"].get(self.headers.get("device-type"))
        required = rule is not None and int(self.headers.get("build-number", "0")) < rule["min_build_number"]
        data = {"is_force_update_required": required, "store_url": "", "alert_title": "", "alert_message": ""}
        if required:
            data.update({k: rule[k] for k in ("store_url", "alert_title", "alert_message")})
        self.send(200, {"status": True, "message": "", "data": data})

    def staff(self, salon, args, form):
        # args: MODULE_ID, or MODULE_ID/sort/asc|desc/N to order by staff_order.
        staff = salon.get("staff", {}).get(args[0], []) if args else []
        if len(args) > 2 and args[1] == "sort":
            staff = sorted(staff, key=lambda s: int(s["staff_order"]), reverse=args[2] == "desc")
        self.send(200, [self.staff_object(s) for s in staff])

    def my_stylists(self, salon, args, form):
        client = self.client(salon, "client_id", form.get("slc_id"))
        ids = client["stylists"] if client else []
        stylists = [s for module in salon.get("staff", {}).values() for s in module if s["staff_id"] in ids]
        self.send(200, {"stylists": [self.staff_object(s) for s in stylists]})

    def login(self, salon, args, form):
        client = self.client(salon, "email", form.get("email", "").lower())
        if client is None or client["password"] != form.get("password"):
            return self.send(200, {"status": False, "message": "Invalid email or password"})
        self.send(200, {"status": True, "slc_id": client["client_id"]})

    def pick_up(self, salon, args, form):
        staff_ids = [s["staff_id"] for module in salon.get("staff", {}).values() for s in module]
        ok = form.get("staff_id") in staff_ids and self.client(salon, "client_id", form.get("client_id")) is not None
        print("pickup " + json.dumps(dict(form, module_id=args[0] if args else "", status=ok)), flush=True)
        self.send(200, {"status": ok, "message": "Request sent" if ok else "Unknown staff member or client"})

    def client(self, salon, key, value):
        return next((c for c in salon.get("clients", []) if c[key] == value), None)

    def staff_object(self, staff):
        out = {k: staff.get(k, "") for k in STAFF_KEYS}
        out["service"] = staff.get("service", [])
        if out["image"]:
            out["image"] = "http://%s/%s" % (self.headers["Host"], out["image"])
        return out

    def image(self, parts):
        path = os.path.realpath(os.path.join(HERE, "images", *parts))
        if not path.startswith(os.path.join(HERE, "images") + os.sep) or not os.path.isfile(path):
            return self.send(404, "Not found")
        with open(path, "rb") as f:
            self.send(200, f.read(), "image/png")

    def send(self, code, body, content_type="application/json"):
        if not isinstance(body, bytes):
            body = (body if isinstance(body, str) else json.dumps(body)).encode()
        self.send_response(code)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
    print("listening on http://127.0.0.1:%d/" % server.server_port, flush=True)
    server.serve_forever()
