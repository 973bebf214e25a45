#!/usr/bin/env bash
# Starts the app: builds it, starts the back-end stand-in and launches RootActivity under Robolectric, then
# carries out the steps of the given file (or of standard input), printing each screen's texts and writing
# target/screens/step-N.png. Steps, one a line: "tap id:btnLogin", "tap Войти", "type id:etLogin ivanov",
# "back", "key 139", "rfid E2801160…", "scan 4601234567890", "hold Текст", "swipe down id:toolbar",
# "location 55.7558 37.6173", "relaunch", "widget", "device Zebra Technologies", "allow", "pick photo.png",
# "photo photo.png", "clip +79031112233", "camera code.png", "push {…}", "notification Title [| Action|id:ivPlay]",
# "swipe away Title", "finger [unknown]", "wait 2000";
# "id:etText#2" names the second row holding that id (README lists them).
set -euo pipefail
cd "$(dirname "$0")/.."
steps=$(mktemp)
if [ $# -gt 0 ]; then cp "$1" "$steps"; elif [ ! -t 0 ]; then cat > "$steps"; fi
mvn -q -B test -Dtest=StartHost -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
    -Dsteps="$steps" -DredirectTestOutputToFile=false | grep -v '^\[Robolectric\] WARN' || true
