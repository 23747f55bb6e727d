#!/usr/bin/env bash
# Starts the app's Parse Server backend on http://localhost:1337/parse over a local PostgreSQL,
# installing and creating whatever is missing, and returns once the server answers.
set -e
cd "$(dirname "$0")"
if ! ls /usr/lib/postgresql/*/bin/postgres >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq postgresql >/dev/null
fi
service postgresql start >/dev/null
psql_do() { su postgres -c "psql -tAc \"$1\""; }
[ "$(psql_do "SELECT 1 FROM pg_roles WHERE rolname='parse'")" = 1 ] || psql_do "CREATE ROLE parse LOGIN PASSWORD 'parse'"
[ "$(psql_do "SELECT 1 FROM pg_database WHERE datname='parse'")" = 1 ] || psql_do "CREATE DATABASE parse OWNER parse"
[ -d node_modules ] || npm ci --no-audit --no-fund
if ! curl -sf http://localhost:1337/parse/health >/dev/null; then
  nohup node_modules/.bin/parse-server --appId YOUR_APPLICATION_ID_3 \
    --masterKey "${PARSE_MASTER_KEY:-localMasterKey}" \
    --databaseURI postgres://parse:parse@localhost:5432/parse \
    --serverURL http://localhost:1337/parse --port 1337 > parse-server.log 2>&1 &
fi
for _ in $(seq 120); do
  curl -sf http://localhost:1337/parse/health >/dev/null && exit 0
  sleep 1
done
echo "Parse Server did not answer; see backend/parse-server.log" >&2
exit 1
