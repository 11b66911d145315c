#!/usr/bin/env bash
# The one command: installs the Debian packages the build needs (if missing), then builds and runs
# the tests. Extra arguments go to Maven (README: -Dtest=Launch starts the app instead).
set -euo pipefail
cd "$(dirname "$0")/.."

need=()
command -v aapt >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
command -v mvn >/dev/null || need+=(maven)
if [ ${#need[@]} -gt 0 ]; then
  SUDO=; [ "$(id -u)" -eq 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq "${need[@]}"
fi

# not -q: keep Surefire's "Tests run: ..." summary in the output
exec mvn -B test "$@"
