# Stand-in for the SDK update server: python3 stubs/update_server.py PORT VERSION JAR
import http.server, json, os, sys

class Handler(http.server.BaseHTTPRequestHandler):
    def do_POST(self):
        sv = json.loads(self.rfile.read(int(self.headers["Content-Length"])))["sv"]
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"code": 1, "update": sv < int(sys.argv[2]), "jar_url": "file://" + os.path.abspath(sys.argv[3])}).encode())

server = http.server.HTTPServer(("127.0.0.1", int(sys.argv[1])), Handler)
print("ready", flush=True)
server.serve_forever()
