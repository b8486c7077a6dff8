#!/usr/bin/env bash
# Called by Maven (generate-sources): unpacks the aar libraries that copy-dependencies put in
# target/aar, puts their classes in target/classes, and has aapt compile the app's resources with
# theirs into R (target/generated-sources/r) and target/resources.ap_ for Robolectric.
set -euo pipefail
framework_res=$1
cd "$(dirname "$0")/target"
mkdir -p classes generated-sources/r
res=()
for aar in aar/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    (cd classes && jar xf "../$dir/classes.jar")
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
    fi
done
rm -rf classes/META-INF
aapt package -f -m --auto-add-overlay \
    -J generated-sources/r \
    -M ../src/main/AndroidManifest.xml \
    -S ../src/main/res "${res[@]}" \
    --extra-packages android.support.v7.appcompat:com.google.android.gms:com.google.android.gms.ads \
    -I "$framework_res" \
    -F resources.ap_
