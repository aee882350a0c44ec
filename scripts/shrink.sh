#!/usr/bin/env bash
# Puts first-commit files that do not compile back on not-yet-built.txt, round by round, until the
# build is green (a file taken off the list must compile whole). PROTECT: a regex of paths never to
# put back (their errors are shown instead). Use: PROTECT='^app/component/' scripts/shrink.sh
cd "$(dirname "$0")/.."
first=$(git rev-list --max-parents=0 HEAD)
git ls-tree -r --name-only "$first" src/main/java | sed 's|^src/main/java/||' | sort > target/first-files.txt
for round in $(seq 1 30); do
  mvn -q -B compile > target/shrink.log 2>&1 && { echo "green after $round rounds"; exit 0; }
  grep -E '^\[ERROR\] /' target/shrink.log | sed -E 's|^\[ERROR\] ||; s|.*/target/app-src/||; s|^.*/stubs/|stubs/|' \
    | sed -E 's/[:(\[].*//; s/ *$//' | sort -u > target/shrink-files.txt
  comm -12 target/shrink-files.txt target/first-files.txt | grep -vE "${PROTECT:-^$}" > target/shrink-first.txt
  echo "round $round: $(wc -l < target/shrink-files.txt) files with errors, $(wc -l < target/shrink-first.txt) put back"
  if [ ! -s target/shrink-first.txt ]; then echo "left:"; cat target/shrink-files.txt; exit 1; fi
  cat target/shrink-first.txt >> not-yet-built.txt
  sort -u not-yet-built.txt -o not-yet-built.txt
done
