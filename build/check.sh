#!/usr/bin/env bash
# Compiles the given Java files alone against the build's class path (target/classes holds the AAR classes and
# R after build/prepare.sh), with the project's sources on the source path: a quick check of one part.
cd "$(dirname "$0")/.."
out=$(mktemp -d)
javac -nowarn -proc:none -Xmaxerrs 1000 -encoding UTF-8 -d "$out" -implicit:none \
    -cp "target/classes:$(cat target/cp-deps.txt)" -sourcepath src/main/java:stubs/libs "$@"
status=$?
rm -rf "$out"
exit $status
