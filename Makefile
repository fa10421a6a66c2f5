JDK=$(dir $(realpath $(shell which javac)))..

test:
	mkdir -p target
	cc -shared -fPIC -I$(JDK)/include -I$(JDK)/include/linux -o target/libxwrjni.so stubs/xwrjni.c
	javac -d target $(shell find src -name "*.java")
	java -ea -Djava.library.path=target -cp target xact.xwrjniTest
