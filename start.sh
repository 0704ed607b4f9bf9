#!/bin/bash
# Starts the game stand-in (stubs/) with the mod's three parts loaded through the loader stand-in's agent.
# Arguments: the number of frames to run (default 3).
set -e
cd "$(dirname "$0")"
mvn -q install -DskipTests
mvn -q dependency:build-classpath -pl stubs -Dmdep.outputFile=target/classpath.txt
java -javaagent:stubs/target/stubs-1.0.jar -Dfabric.configDir=target/config \
    -cp "stubs/target/stubs-1.0.jar:002_draverix/target/classes:001_mixins/target/classes:003_mixin/target/classes:$(cat stubs/target/classpath.txt)" \
    net.minecraft.client.main.Main "$@"
