#!/usr/bin/env bash
# Builds the app and runs all tests on a clean checkout (installs aapt and the framework resources when missing).
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update
  DEBIAN_FRONTEND=noninteractive apt-get install -y aapt android-framework-res
fi
exec mvn -B test "$@"
